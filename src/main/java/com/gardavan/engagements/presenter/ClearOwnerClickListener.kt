/*
 * Forwards any click to the owner's startDiscountTimer with false, whichever view was clicked.
 */
package com.gardavan.engagements.presenter

import android.view.View

internal class ClearOwnerClickListener(private val owner: HelloDataPresenter) : View.OnClickListener {
    override fun onClick(view: View?) = owner.startDiscountTimer(false)
}
