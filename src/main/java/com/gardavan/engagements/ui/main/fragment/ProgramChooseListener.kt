/*
 * Applies the chosen program: it closes the shared program popup, shows the label, stores the code
 * and reloads the feed.
 */
package com.gardavan.engagements.ui.main.fragment

import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.ConfirmCallback
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 节目: the chosen program (code, label) filters the feed.
 */
internal class ProgramChooseListener(private val owner: MainTwoFragment) : ConfirmCallback {
    override fun onConfirm(amount: String, selected: String) {
        PopupDialogs.getProgramPopup()?.dismiss()
        owner.view!!.findViewById<TextView>(R.id.choose_program).text = selected
        owner.program = amount
        // Reset before autoRefresh so that the reload starts from the first page.
        owner.mPresenter.pageIndex = 1
        owner.autoRefresh()
    }
}
