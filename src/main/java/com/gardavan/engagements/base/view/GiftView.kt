/*
 * Receives gifts as an ArrayList of GiftListBean.Data, shows an empty state, and supplies the pay
 * form.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.GiftListBean

interface GiftView : IView {

    fun showGifts(gifts: ArrayList<GiftListBean.Data>)

    fun getPayForm(): String

    fun showEmpty()
}
