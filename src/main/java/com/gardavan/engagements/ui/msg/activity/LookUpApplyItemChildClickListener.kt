/*
 * Turns taps on a LookUpApplyActivity row's image, agree and refuse views into actions on the row
 * found at that position in activity.items. The image opens MediaPreviewActivity from the row's
 * data, while agree and refuse call setApplicationStatus with the row id and the position.
 */
package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.mine.activity.MediaPreviewActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class LookUpApplyItemChildClickListener(private val activity: LookUpApplyActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.img -> {
                if (PopupDialogs.isFastClick()) return
                MediaPreviewActivity.startFromUrl(activity.items[position].id, activity.items[position].img, true, activity.items[position].Bar, activity)
            }
            R.id.tv_agree -> {
                if (PopupDialogs.isFastClick()) return
                // Agree sends status "1" and refuse sends "2"; both also pass the position along
                // with the row id.
                activity.mPresenter.setApplicationStatus(activity.items[position].id, "1", position)
            }
            R.id.tv_refuse -> {
                if (PopupDialogs.isFastClick()) return
                activity.mPresenter.setApplicationStatus(activity.items[position].id, "2", position)
            }
        }
    }

}
