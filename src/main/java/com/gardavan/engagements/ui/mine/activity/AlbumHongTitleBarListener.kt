/*
 * Handles AlbumHongActivity's title bar: which 2 goes back, which 3 submits the chosen photos
 * through the presenter's updateAlbum, and other values do nothing.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

class AlbumHongTitleBarListener(private val activity: AlbumHongActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, which: Int, actionName: String?) {
        when (which) {
            2 -> {
                activity.onBackPressedSupport()
            }
            3 -> {
                // With both lists empty the screen just finishes; otherwise selected album items
                // take precedence, and photoSelection is sent only when no album item is selected.
                if (activity.getPhotoSelection().size == 0 && activity.getSelectedItems().size == 0) {
                    activity.finish()
                } else if (activity.getSelectedItems().size == 0) {
                    activity.mPresenter.updateAlbum(activity.getPhotoSelection())
                } else {
                    activity.mPresenter.updateAlbum(activity.getSelectedItems())
                }
            }
            else -> {
            }
        }
    }
}
