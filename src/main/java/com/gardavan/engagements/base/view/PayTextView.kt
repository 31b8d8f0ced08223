/*
 * Declares the same four methods as PayButtonView but is a separate IView subtype.
 */
package com.gardavan.engagements.base.view

import android.widget.TextView
import com.gardavan.engagements.base.IView

interface PayTextView : IView {

    fun showPay()

    fun hidePay()

    fun getPriceView(): TextView

    fun getPayForm(): String
}
