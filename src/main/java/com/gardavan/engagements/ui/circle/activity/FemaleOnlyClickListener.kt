/*
 * Handles the female-only option in the sex filter popup: it closes the popup, relabels
 * choose_sex, sets sexType to "2", resets pageIndex to 1 and reloads the dynamic list through
 * mPresenter.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R

internal class FemaleOnlyClickListener(private val binder: SexPopupBinder) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.activity.sexPopup!!.dismiss()
        binder.activity.findViewById<TextView>(R.id.choose_sex).text = "只看女生"
        binder.activity.mPresenter.pageIndex = 1
        binder.activity.sexType = "2"
        binder.activity.showLoading(false)
        binder.activity.mPresenter.loadDynamicList(2, binder.activity.getRequestData())
    }
}
