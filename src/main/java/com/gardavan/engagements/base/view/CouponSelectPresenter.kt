/*
 * Presenter contract bound to CouponSelectView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface CouponSelectPresenter : IPresenter<CouponSelectView>
