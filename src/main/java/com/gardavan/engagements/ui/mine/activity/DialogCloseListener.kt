package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.BaseDialog

//关闭弹窗
internal class DialogCloseListener(private val owner: AlipayAccountDialog) : View.OnClickListener {
    /**
     * A null dialogRef makes the click do nothing.
     */
    override fun onClick(v: View?) {
        (owner.dialogRef as BaseDialog?)?.dismissIfShowing()
    }
}
