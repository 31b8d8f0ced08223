package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.EditText
import com.hjq.toast.ToastUtils

class RecommendSubmitClickListener(
    val dialog: RecommendDialog,
    private val nameInput: EditText?,
    private val accountInput: EditText?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The name is checked before the account, so only the first empty field is reported.
        if (nameInput?.text?.isEmpty()!!) {
            ToastUtils.show("请填写姓名")
            return
        }
        if (accountInput?.text?.isEmpty()!!) {
            ToastUtils.show("请填写支付宝账号")
            return
        }
        // The values are stored on the activity before submitting, so RecommendDialog prefills
        // them the next time it opens.
        dialog.activity.zfbName = nameInput.text.toString()
        dialog.activity.zfbNum = accountInput.text.toString()
        dialog.activity.presenter.submit(dialog.activity.zfbNum, dialog.activity.zfbName)
        dialog.dialogRef.element?.dismissIfShowing()
    }

}
