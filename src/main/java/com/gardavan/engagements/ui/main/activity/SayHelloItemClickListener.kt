/*
 * Opens the profile page for the card at a fixed position, ignoring rapid repeat taps.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class SayHelloItemClickListener(private val adapter: CardAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        // The list item is cast to ActiveSayhelloBeanMan.Data, so any other item type throws
        // ClassCastException.
        PersonalInfoActivity.startWithHelloCheck(
            "2",
            (adapter.list[position] as ActiveSayhelloBeanMan.Data).dsuid,
            adapter.activity
        )
    }
}
