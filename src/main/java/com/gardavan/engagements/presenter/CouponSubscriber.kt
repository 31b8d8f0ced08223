/*
 * Takes a coupon response and passes its data to the presenter's view. The view must be attached
 * and be a CouponListView, or the cast throws.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.CouponListView
import com.gardavan.engagements.model.bean.CouponBean
import com.gardavan.engagements.rx.BaseObserver

class CouponSubscriber(private val presenter: CouponPresenter, view: IView) :
    BaseObserver<CouponBean>(view) {

    override fun onNext(t: CouponBean) {
        val couponView = presenter.view!! as CouponListView
        couponView.showCoupons(t.data)
    }
}
