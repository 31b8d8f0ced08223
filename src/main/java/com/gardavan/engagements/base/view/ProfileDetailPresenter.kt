/*
 * Presenter contract for ProfileDetailView with thirteen operations. Ten take no arguments, while
 * saveLbs, sendSayHello and checkPayResult take strings.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ProfileDetailPresenter : IPresenter<ProfileDetailView> {
    fun setPushAlias()
    fun releaseAppointment()
    fun refreshUnreadCount()
    fun fetchImToken()
    fun startUnreadPolling()
    fun refreshPersonalInfo()
    fun loadRegularSelection()
    fun sayHelloToMen()
    fun startPayPolling()
    fun saveLbs(lbs: String)
    fun sendSayHello(pdsuid: String, type: String, ytype: String)
    /**
     * The pay type comes before the order number, and both are Strings, so swapped arguments still
     * compile.
     */
    fun checkPayResult(payType: String, orderNo: String)
    fun loadWalletBalance()
}
