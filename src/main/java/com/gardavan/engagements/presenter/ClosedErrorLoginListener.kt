/*
 * When a dialog is cancelled, posts a ClosedErrorLoginEvent on the bus, but only if the stored
 * screenshot count equals exactly 3.
 */
package com.gardavan.engagements.presenter

import android.content.DialogInterface
import com.gardavan.engagements.model.event.ClosedErrorLoginEvent
import com.gardavan.engagements.rx.RxBus

internal object ClosedErrorLoginListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        if (DataManagerClientI.getScreenshotCount() == 3) {
            RxBus.instance.post(ClosedErrorLoginEvent())
        }
    }
}
