/*
 * View contract for a payment flow: the view supplies RequestData, hears when paying starts and
 * finishes, and receives PayInfoBean.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PayInfoBean
import com.gardavan.engagements.model.bean.RequestData

interface PayView : IView {

    fun getRequestData(): RequestData

    fun onPayStart()

    fun onPayFinish()

    fun showPayInfo(info: PayInfoBean)
}
