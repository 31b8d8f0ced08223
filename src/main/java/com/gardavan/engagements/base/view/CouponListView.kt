/*
 * Receives the whole coupon list as an ArrayList of CouponBean.Data items to show.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.CouponBean

interface CouponListView : IView {

    fun showCoupons(coupons: ArrayList<CouponBean.Data>)
}
