/*
 * Listener passed to vivo's turnOnPush in initPush; it ignores every state change.
 */
package com.gardavan.engagements.app

import com.vivo.push.IPushActionListener

internal object NoOpPushActionListener : IPushActionListener {
    override fun onStateChanged(i: Int) {

    }
}
