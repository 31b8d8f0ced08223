/*
 * Handles the tv_all_sex entry that SexPopBinder wires up. It dismisses sexPop, writes its label
 * into choose_sex, sets sexType to "3" and reloads MainTwoFragment.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.gardavan.engagements.R

internal class AllSexSelectListener constructor(private val owner: SexPopBinder) :
    OnClickListener {

    override fun onClick(view: View) {
        owner.owner.sexPop!!.dismiss()
        val tvSex = owner.owner.view!!.findViewById<TextView>(R.id.choose_sex)
        tvSex.text = "不限性别"
        // Paging goes back to 1 before sexType changes and autoRefresh runs.
        owner.owner.mPresenter.pageIndex = 1
        owner.owner.sexType = "3"
        owner.owner.autoRefresh()
    }
}
