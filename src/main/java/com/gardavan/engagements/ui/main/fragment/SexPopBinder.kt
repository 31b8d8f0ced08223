/*
 * Wires the sex filter popup when CustomPopupWindow reports its view. ll_cancle only dismisses
 * sexPop, while the three option views each get a listener that sets sexType and reloads
 * MainTwoFragment.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.CustomPopupWindow

internal class SexPopBinder(val owner: MainTwoFragment) :
    CustomPopupWindow.OnItemClickListener {

    /**
     * Listeners are attached again on every callback, and each setOnClickListener replaces the one
     * set before on that view.
     */
    override fun onItemClick(view: View, position: Int) {
        val tvAllSex = view.findViewById<TextView>(R.id.tv_all_sex)
        val tvFemale = view.findViewById<TextView>(R.id.tv_female)
        val tvMale = view.findViewById<TextView>(R.id.tv_male)
        view.findViewById<View>(R.id.ll_cancle).setOnClickListener(SexPopDismissListener(this))
        tvAllSex.setOnClickListener(AllSexSelectListener(this))
        tvFemale.setOnClickListener(FemaleSelectListener(this))
        tvMale.setOnClickListener(MaleSelectListener(this))
    }
}
