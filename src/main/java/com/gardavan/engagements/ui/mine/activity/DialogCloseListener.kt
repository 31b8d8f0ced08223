package com.gardavan.engagements.ui.mine.activity

import android.view.View

//关闭弹窗
internal class DialogCloseListener(private val owner: AlipayAccountDialog) : View.OnClickListener {
    /**
     * A dialogRef with no dialog in it makes the click do nothing.
     */
    override fun onClick(v: View?) {
        owner.dialogRef.element?.dismissIfShowing()
    }
}
