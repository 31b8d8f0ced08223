/*
 * getPayForm returns a non-null String, while setPayForm also accepts null.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface PayInputView : IView {

    fun getPayForm(): String

    fun setPayForm(payForm: String?)
}
