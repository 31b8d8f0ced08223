/*
 * Renders membership plans. Each row shows the duration and price, a per-day cost derived with
 * BigDecimal, badges chosen by exact duration text, and a background that marks the selected plan.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MemberCoreBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.math.BigDecimal
import java.math.RoundingMode

class VipAdapter(list: List<MemberCoreBean.Meal>) :
    BaseQuickAdapter<MemberCoreBean.Meal, BaseViewHolder>(R.layout.item_vip, list) {

    override fun convert(helper: BaseViewHolder, item: MemberCoreBean.Meal) {

        val content = helper.getView<RelativeLayout>(2131297046)
        val day = helper.getView<TextView>(R.id.day)
        val price = helper.getView<TextView>(2131296957)
        val everyDay = helper.getView<TextView>(R.id.everyDay)
        val hot = helper.getView<TextView>(R.id.hot)
        val discount = helper.getView<TextView>(2131297693)
        val new = helper.getView<TextView>(2131297694)
        day.text = item.month
        price.text = item.monthmoney
        // Only durations containing 天 are divided; any other duration, such as 终身, gets the fixed
        // text 0.01元/天.
        if (item.month.contains("天")){
            val every = BigDecimal(item.nummoney.toDouble().toString())
            val day = item.month.replace("天","").toDouble()
            // Dividing with a rounding mode keeps the dividend's scale, so 30.0 / 90.0 rounds
            // half-even to 0.3 and shows "0.3元/天". A duration of "0天" throws ArithmeticException.
            val everyMoney = every.divide(
                BigDecimal(day.toString()),
                RoundingMode.HALF_EVEN

            )
            everyDay.text = "${everyMoney.toString()}元/天"
        }else{
            everyDay.text = "0.01元/天"
         }



        // Each badge test compares the whole month string, so only the exact text "90天", "1天" or
        // "终身" shows its badge. Every branch also resets recycled rows.
        if (item.month == "90天") {
            hot.visibility = View.VISIBLE
        } else {
            hot.visibility = View.GONE
        }
        if (item.month == "1天") {
            new.visibility = View.VISIBLE
        } else {
            new.visibility = View.GONE
        }
        if (item.month == "终身") {
            discount.visibility = View.VISIBLE
        } else {
            discount.visibility = View.GONE
        }
        // Both branches set a background, so a recycled row never keeps the selection look of a
        // previous plan.
        if (item.isSelect) {
            content.setBackgroundResource(2131231773)
        } else {
            content.setBackgroundResource(2131231774)
        }


    }

}
