/*
 * Shows one CouponBean.Data or a no-coupon state, and supplies the pay form as a non-null String.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.CouponBean

interface CouponSelectView : IView {

    fun showCoupon(coupon: CouponBean.Data)

    fun getPayForm(): String

    fun showNoCoupon()
}
