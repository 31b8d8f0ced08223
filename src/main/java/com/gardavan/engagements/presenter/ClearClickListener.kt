/*
 * On click, closes the host and then has its presenter check payment for the host's pdsuid,
 * payType and orderNo.
 */
package com.gardavan.engagements.presenter

import android.view.View

internal class ClearClickListener(private val host: ShareHost) : View.OnClickListener {
    override fun onClick(view: View?) {
        host.dismiss()
        host.presenter.checkPay(host.pdsuid, host.payType, host.orderNo)
    }
}
