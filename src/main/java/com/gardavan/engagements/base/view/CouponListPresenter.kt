/*
 * Presenter contract typed to CouponListView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface CouponListPresenter : IPresenter<CouponListView>
