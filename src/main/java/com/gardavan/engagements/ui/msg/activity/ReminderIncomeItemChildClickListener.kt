/*
 * Handles taps on child views of ReminderIncomeActivity rows, reading each row from activity.data
 * by position. Avatar taps open the counterpart's profile and content taps open PackageActivity.
 * The gift view either offers a VIP claim dialog or collects a delivery contact, depending on the
 * row's type and targettype. Claims go to the presenter's sendReply with a RequestData built from
 * the row id, and filled contacts go to submitAddress.
 */
package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.mine.activity.PackageActivity
import com.gardavan.engagements.utils.ContactCallback
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class ReminderIncomeItemChildClickListener(private val activity: ReminderIncomeActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.img_head -> {
                if (PopupDialogs.isFastClick()) {
                    return
                }
                // Rows with type "4" and targettype "6" ignore avatar taps and are handled only
                // through the gift view.
                if ("4" == activity.data[position].type && "6" == activity.data[position].targettype) {
                    return
                }
                // The role passed to the profile screen is the opposite of App.sex2 ("1"
                // passes "2", "2" passes "1"). Any other user type does nothing.
                if ("1" == App.sex2) {
                    PersonalInfoActivity.start(
                        "2",
                        activity.data[position].targetdsuid,
                        activity
                    )
                } else if ("2" == App.sex2) {
                    PersonalInfoActivity.start(
                        "1",
                        activity.data[position].targetdsuid,
                        activity
                    )
                }
            }
            R.id.tv_content, R.id.tv_look_detail -> {
                if (PopupDialogs.isFastClick()) {
                    return
                }
                // Type "4" rows with targettype "6" or "20" never open PackageActivity; every
                // other row does, including rows of other types.
                if ("4" == activity.data[position].type && "6" == activity.data[position].targettype) {
                    return
                } else if ("4" == activity.data[position].type && "20" == activity.data[position].targettype) {
                    return
                }
                PackageActivity.start(activity)
            }
            R.id.tv_get_gift -> {
                if (PopupDialogs.isFastClick()) {
                    return
                }
                // For type "4" with targettype "6", memberStatus "1" gets the member dialog titled
                // with userName, and any other status gets the trial dialog; both dialogs send the
                // same reply, code "1" with the position. Type "4" with targettype "20" opens a
                // contact form instead, and any other row ignores the gift tap.
                if ("4" == activity.data[position].type && "6" == activity.data[position].targettype) {
                    // appComponent is force-unwrapped, so it must be set before this tap or a
                    // NullPointerException is thrown.
                    if ("1" == App.appComponent!!.dataManager.memberStatus) {
                        PopupDialogs.showVipNoticeDialog(
                            activity, "尊敬的VIP会员" + activity.userName,
                            "点击领取按钮会员期限延长7天", "马上领取",
                            View.OnClickListener {
                                // The reply is sent only from the dialog's button, not by the tap
                                // itself.
                                activity.mPresenter.sendReply(
                                    activity.createRequestData(
                                        activity.data[position].id
                                    ), "1", position
                                )
                            })
                        // Returning here keeps members from also seeing the trial dialog below.
                        return
                    }
                    PopupDialogs.showVipNoticeDialog(
                        activity, "窈窕", "赠送给你3天VIP体验权限", "免费领取",
                        View.OnClickListener {
                            activity.mPresenter.sendReply(
                                activity.createRequestData(
                                    activity.data[position].id
                                ), "1", position
                            )
                        })
                    return
                } else if ("4" == activity.data[position].type && "20" == activity.data[position].targettype) {
                    // The callback checks name, phone and address in that order; the first empty
                    // field shows its own toast and ends the callback, so submitAddress runs only
                    // when all three are filled.
                    PopupDialogs.showListDialog(activity, ContactCallback { name, phone, address ->
                        if (name.isEmpty()) {
                            ToastUtils2.show("请填写姓名")
                            return@ContactCallback
                        }
                        if (phone.isEmpty()) {
                            ToastUtils2.show("请填写手机号")
                            return@ContactCallback
                        }
                        if (address.isEmpty()) {
                            ToastUtils2.show("请填写详细地址")
                            return@ContactCallback
                        }
                        // Sends the row id, not the position, together with the three filled
                        // fields.
                        activity.mPresenter.submitAddress(activity.data[position].id, name, phone, address)
                    })
                }
            }
        }

    }

}
