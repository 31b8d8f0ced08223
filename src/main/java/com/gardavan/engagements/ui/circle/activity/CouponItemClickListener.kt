/*
 * Handles taps in the coupon list. A coupon whose status is "0" is posted on the RxBus as the
 * chosen item, and the activity then finishes.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.CouponBean
import com.gardavan.engagements.rx.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CouponItemClickListener(private val activity: DeductionVolumeActivity): BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = DeductionVolumeActivity.getListData(activity)[position] as CouponBean.Data
        // Only status "0" coupons can be picked. A tap on any other status does nothing and leaves
        // the screen open.
        if (data.status == "0") {
            RxBus.instance.post(DeductionVolumeActivity.getListData(activity)[position])
            activity.finish()
        }
    }
}
