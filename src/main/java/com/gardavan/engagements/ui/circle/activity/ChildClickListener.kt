/*
 * Routes taps on a feed row's child views, by view id, to the presenter, to dialogs or to other
 * screens. Every tap first passes isFastClick, then reads the item at the adapter position from
 * activity.dataList, so that list must stay in step with the adapter's rows.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The row buttons of the program feed: like, comment, avatar, 约他/她 (连麦), the red packet and
 * its receivers, and the post itself (detail page).
 */
internal class ChildClickListener(val activity: CircleProgramActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (PopupDialogs.isFastClick()) return
        val item = activity.dataList[position]
        when (view.id) {
            // The post's rsid and the row position are both handed to the presenter.
            R.id.circle_zan -> activity.mPresenter.praiseDynamic(RequestData().apply { rsid = item.rsid }, position)
            R.id.circle_comment -> {
                // "1" is a comment on the post itself.
                activity.actionType = "1"
                // selectedPosition is set only when commenting is allowed;
                // ShareDialogCancelListener later reads it to find the post.
                if (activity.canComment(position)) {
                    activity.selectedPosition = position
                    activity.shareDialog!!.show()
                }
            }
            R.id.imgIcon -> PersonalInfoActivity.start(item.sex, item.dsuid, activity)
            // The new listener keeps this one and the position; LianMaiConfirmListener and
            // LianMaiPayListener reach the activity through it.
            R.id.ask_him_her -> LianMaiClickListener(this, position).onClick(view)
            R.id.redpackagebg -> activity.mPresenter.showRedPacketDialog(item.dsuid, item.rsid, position, item.name,
                    item.headimgurl, item.RedEnvelopesCount, item.RedEnvelopesMoney)
            R.id.red_package_detail -> RedPackageActivity.start(activity, item.dsuid, item.rsid, item.RedEnvelopesCount,
                    item.RedEnvelopesMoney, item.name, item.headimgurl)
            // rstype "1" opens the detail page with "2", any other rstype with "3".
            R.id.item_circle_main -> RegistrationCheckActivity.launch(if (item.rstype == "1") "2" else "3", item.rsid, activity)
        }
    }
}
