/*
 * Close button: dismisses whichever dialog the shared reference holds, and does nothing if the
 * reference is empty.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

class RecommendDialogCloseListener(val dialog: RecommendDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialogRef.element?.dismissIfShowing()
    }
}
