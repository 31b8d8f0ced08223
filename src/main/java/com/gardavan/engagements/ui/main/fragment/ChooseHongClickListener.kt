package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.mine.activity.AlbumHongActivity
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 红包照片: the album pictures that are paid to see.
 */
internal class ChooseHongClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        AlbumHongActivity.start(fragment.context!!, 1)
    }
}
