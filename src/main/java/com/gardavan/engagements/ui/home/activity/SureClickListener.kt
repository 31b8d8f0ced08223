package com.gardavan.engagements.ui.home.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2

/**
 * 确定: with at least one gift chosen, the pay dialog opens for the total shown in money_num.
 */
class SureClickListener(val activity: GiftActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        if (activity.chosenGifts.size == 0) {
            ToastUtils2.show("请选择礼物")
            return
        }
        val total = activity.findViewById<TextView>(R.id.money_num).text.toString()
        PopupDialogs.showPayMoneyDialog(activity, total, "0", GiftPayListener(this))
    }
}
