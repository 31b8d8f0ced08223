/*
 * Each of the three buttons dismisses the dialog first. The photo and video buttons then start a
 * picker on the fragment, so the fragment can tell the results apart by requestCodeMulti or
 * requestCodeVideo.
 */
package com.gardavan.engagements.ui.main.fragment

import android.content.Context
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder

/**
 * 上传照片或视频: pictures fill up to openSize free album slots, a video takes one.
 */
internal class AlbumPickerDialog(
    private val fragment: MainFragment,
    private val openSize: Int,
    context: Context?,
    layoutId: Int
) : BaseDialog(context, layoutId) {

    override fun bindView(holder: DialogViewHolder) {
        holder.findView<View>(R.id.tv_photo).setOnClickListener {
            dismiss()
            PopupDialogs.pickAlbumImages(fragment, openSize, MainFragment.requestCodeMulti)
        }
        holder.findView<View>(R.id.tv_video).setOnClickListener {
            dismiss()
            PopupDialogs.openVideoPicker(fragment, MainFragment.requestCodeVideo)
        }
        // Cancel only dismisses; it starts no picker and uses no request code.
        holder.findView<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
