/*
 * Handles taps on album items in AlbumHongActivity, keeping each item's isSelected flag, the
 * activity's selected-items list and the adapter data in step. getType picks the mode: 1 is single
 * choice, 2 is multiple choice capped at the type value, and any other value ignores the tap.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AlbumHongItemClickListener(private val activity: AlbumHongActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (activity.getType()) {
            // Tapping the already selected item clears the list; tapping another item clears every
            // flag first, so the list ends up holding only that item.
            1 -> {
                if (activity.getAlbumList()[position].isSelected) {
                    activity.getAlbumList()[position].isSelected = false
                    activity.getAdapter().setNewData(activity.getAlbumList())
                    activity.getSelectedItems().clear()
                } else {
                    activity.getAlbumList().forEach {
                        it.isSelected = false
                    }
                    activity.getAlbumList()[position].isSelected = true
                    activity.getAdapter().setNewData(activity.getAlbumList())
                    activity.getSelectedItems().clear()
                    activity.getSelectedItems().add(activity.getAlbumList()[position])
                }
            }

            2 -> {
                // The cap is getType, so 2 here: a third new pick shows the dialog and changes
                // nothing, while deselecting an item always works.
                if (!activity.getAlbumList()[position].isSelected && activity.getSelectedItems().size >= activity.getType()) {
                    PopupDialogs.showSureOnlyDialog(activity, "最多可选择2张照片作为红包照片", EmptyClickListener)
                } else {
                    activity.getAlbumList()[position].isSelected = !activity.getAlbumList()[position].isSelected
                    if (activity.getAlbumList()[position].isSelected) {
                        activity.getSelectedItems().add(activity.getAlbumList()[position])
                    } else {
                        activity.getSelectedItems().remove(activity.getAlbumList()[position])
                    }
                    activity.getAdapter().setNewData(activity.getAlbumList())
                }
            }

            else -> {

            }
        }
    }
}
