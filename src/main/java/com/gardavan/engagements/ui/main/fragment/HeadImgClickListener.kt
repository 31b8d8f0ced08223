package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 头像: picks and crops a new head image, answered in onActivityResult.
 */
internal class HeadImgClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        PopupDialogs.showUserImgChange(fragment, MainFragment.requestCodeSingle)
    }
}
