/*
 * Binds each coupon row from a CouponBean.Data. The amount is shown with a ¥ prefix, the expiry
 * follows its label, and the text and colour of the state label are chosen from status.
 */
package com.gardavan.engagements.ui.circle.adapter

import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.CouponBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One coupon per row: its value, expiry and state; only status "0" can still be used.
 */
class CouponAdapter(list: MutableList<CouponBean.Data>?) : BaseQuickAdapter<CouponBean.Data, BaseViewHolder>(R.layout.coupon_item, list) {

    override fun convert(helper: BaseViewHolder, item: CouponBean.Data) {
        helper.setText(R.id.coupon_money, "¥" + item.money)
        helper.setText(R.id.coupon_time, "有效期至 " + item.time)
        val state = helper.getView<TextView>(R.id.coupon_state)
        // Only "0" and "1" are matched. Any other status, including an empty or unknown one, shows
        // as 已过期 in the unavailable colour.
        when (item.status) {
            "0" -> {
                state.text = "可使用"
                state.setTextColor(ContextCompat.getColor(mContext, R.color.text_main))
            }
            "1" -> {
                state.text = "已使用"
                state.setTextColor(ContextCompat.getColor(mContext, R.color.text_unavailable))
            }
            else -> {
                state.text = "已过期"
                state.setTextColor(ContextCompat.getColor(mContext, R.color.text_unavailable))
            }
        }
    }
}
