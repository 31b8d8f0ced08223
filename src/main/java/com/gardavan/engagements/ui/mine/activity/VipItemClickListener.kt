package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardavan.engagements.R

/**
 * Selects one member plan: only the tapped plan stays marked, and its price is shown.
 */
internal class VipItemClickListener(private val activity: VipRechargeActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        activity.selectedIndex = position
        for (i in 0 until activity.meals.size) {
            activity.meals[i].isSelect = i == position
        }
        activity.adapter.setNewData(activity.meals)
        activity.findViewById<TextView>(R.id.pay_money).text = "支付金额：" + activity.meals[position].nummoney + "元"
    }
}
