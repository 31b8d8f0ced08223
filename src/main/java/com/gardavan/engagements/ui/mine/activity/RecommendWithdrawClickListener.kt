/*
 * Opens the withdraw dialog through callShowDialog only when the unclaimed amount from
 * getNotMoney, taken as an Int, is above zero; otherwise it shows a toast.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.hjq.toast.ToastUtils
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.getNotMoney
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.callShowDialog

class RecommendWithdrawClickListener(private val activity: RecommendActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.getNotMoney().toInt() > 0) {
            activity.callShowDialog()
        } else {
            ToastUtils.show("未领取收益不足")
        }
    }
}
