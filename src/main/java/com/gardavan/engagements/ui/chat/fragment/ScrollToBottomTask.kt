/*
 * Gives the message list touch focus and moves its selection to the end.
 */
package com.gardavan.engagements.ui.chat.fragment

internal class ScrollToBottomTask(private val fragment: ConversationFragment2) :
    Runnable {
    override fun run() {
        fragment.listView?.requestFocusFromTouch()
        fragment.listView?.setSelection(fragment.listView!!.count)
    }
}
