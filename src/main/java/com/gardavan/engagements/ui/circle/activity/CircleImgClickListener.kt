/*
 * Opens the viewer only when the tapped picture's view can be found on screen; otherwise the tap
 * does nothing.
 */
package com.gardavan.engagements.ui.circle.activity

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.utils.PopupDialogs

/**
 * A tapped picture opens the post's pictures full screen, starting at the tapped one.
 */
internal class CircleImgClickListener(private val activity: CircleProgramActivity) : MainCircleAdapter.OnItemImgClickListener {
    override fun onImgClick(position: Int, imgPosition: Int) {
        val images = activity.dataList[position].imglist ?: return
        // A row that is not bound right now has no holder and the tap is dropped.
        val row = activity.findViewById<RecyclerView>(R.id.circle_recycler).findViewHolderForAdapterPosition(position) ?: return
        // The view at imgPosition is passed to the viewer; if it is not laid out or not an
        // ImageView, nothing opens.
        val img = row.itemView.findViewById<RecyclerView>(R.id.recycle_circle).layoutManager?.findViewByPosition(imgPosition) as? ImageView ?: return
        PopupDialogs.showImageViewer(activity, imgPosition, ArrayList(images), img)
    }
}
