/*
 * Turns layout passes of the message list into RxBus events about the bottom extension bar. Each
 * pass compares the bar's expanded state with the fragment's extensionExpanded flag, posts
 * RongExtensionChangeEvent(true or false) only when they differ, then stores the current state;
 * passes seen as expanded, expanded, collapsed post true, then false.
 */
package com.gardavan.engagements.ui.chat.fragment

import android.view.View
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.model.event.RongExtensionChangeEvent

internal class ExtensionLayoutChangeListener(private val conversationFragment: ConversationFragment2) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Without a bar or an input field the pass is ignored and the flag keeps its old value.
        if (conversationFragment.extension != null
            && conversationFragment.extension?.inputEditText != null
        ) {
            if (conversationFragment.extension!!.isExtensionExpanded) {
                if (!conversationFragment.extensionExpanded) {
                    RxBus.instance.post(RongExtensionChangeEvent(true))
                }
                conversationFragment.extensionExpanded = true
            } else {
                if (conversationFragment.extensionExpanded) {
                    RxBus.instance.post(RongExtensionChangeEvent(false))
                }
                conversationFragment.extensionExpanded = false
            }
        }
    }
}
