package com.gardavan.engagements.ui.chat.activity

import com.gardavan.engagements.ui.chat.fragment.ConversationFragment2

/**
 * 扩展栏监听 of a customer-service chat; the listener interface has no callbacks.
 */
internal class ExtensionCallback(
        private val activity: ConversationActivity
) : ConversationFragment2.ExtensionListener
