/*
 * Passes the tapped adapter position, the current App.isMember flag and the fragment's loaded user
 * to the preview screen.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.mine.activity.MediaPreviewActivity

/**
 * An album item opens the album full screen from that item.
 */
internal class AlbumItemClickListener(private val fragment: MainFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Taps that come before mUserBean has loaded are ignored.
        val user = fragment.mUserBean ?: return
        MediaPreviewActivity.startFromUserInfo(position, App.isMember, user, fragment.context!!)
    }
}
