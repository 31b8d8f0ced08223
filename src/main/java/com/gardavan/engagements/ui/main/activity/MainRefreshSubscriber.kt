/*
 * Receives the delayed tab-change emission, ignores its value, and clears the activity's
 * cardPanelShown flag.
 */
package com.gardavan.engagements.ui.main.activity

import io.reactivex.functions.Consumer

internal class MainRefreshSubscriber<T>(private val activity: MainCheckedChangeListener) :
    Consumer<String> {
    override fun accept(s: String) {
        activity.activity.cardPanelShown = false
    }
}
