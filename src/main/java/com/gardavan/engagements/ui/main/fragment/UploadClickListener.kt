package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 上传照片/选择照片: adds pictures (or a video) to the album.
 */
internal class UploadClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        fragment.chooseAlbum()
    }
}
