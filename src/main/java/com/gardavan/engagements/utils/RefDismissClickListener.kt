package com.gardavan.engagements.utils

import android.view.View
import com.gardavan.engagements.widget.BaseDialog
import kotlin.jvm.internal.Ref

/**
 * Closes whatever dialog the shared ref holds; a tap before the ref is filled is ignored.
 */
internal class RefDismissClickListener(
    private val dialogRef: Ref.ObjectRef<BaseDialog>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialogRef.element?.dismissIfShowing()
    }
}
