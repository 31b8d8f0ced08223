/*
 * Shows membership plans with duration and price, flags the row at layout position 1 with the hot
 * badge, and picks the row background from the plan's isSelect flag.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MemberCoreBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VipPersonalAdapter protected constructor() :
    BaseQuickAdapter<MemberCoreBean.Meal, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder?, meal: MemberCoreBean.Meal?) {
        val content = holder!!.getView<RelativeLayout>(2131297046)
        val day = holder.getView<TextView>(R.id.day)
        val price = holder.getView<TextView>(2131296957)
        val hot = holder.getView<TextView>(R.id.hot)
        day.text = meal!!.month
        price.text = meal.monthmoney
        // The hot badge follows list position, not plan content, so reordering the list moves it.
        // The else branch hides the badge on recycled rows.
        if (holder.layoutPosition==1){
            hot.visibility = View.VISIBLE
        }else{
            hot.visibility = View.GONE
        }

        // Both branches assign a background, so selection changes show correctly once the row is
        // rebound.
        if (meal.isSelect) {
            content.setBackgroundResource(2131231779)
        } else {
            content.setBackgroundResource(2131231774)
        }
    }
}
