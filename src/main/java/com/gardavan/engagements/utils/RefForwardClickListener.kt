package com.gardavan.engagements.utils

import android.view.View
import com.gardavan.engagements.widget.BaseDialog
import kotlin.jvm.internal.Ref

/**
 * Runs the caller's listener with the tapped view, then closes the dialog the ref holds.
 */
internal class RefForwardClickListener(
    private val dialogRef: Ref.ObjectRef<BaseDialog>,
    private val listener: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.onClick(view)
        dialogRef.element?.dismissIfShowing()
    }
}
