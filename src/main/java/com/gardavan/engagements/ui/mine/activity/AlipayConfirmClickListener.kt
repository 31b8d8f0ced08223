/*
 * Validates the Alipay dialog's inputs, sends them to the presenter's bindZfbAccount, copies them
 * into the activity's userInfo, shows the masked account and dismisses the dialog.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.EditText
import com.hjq.toast.ToastUtils

class AlipayConfirmClickListener(private val dialog: AlipayAccountDialog, private val nameInput: EditText?, private val accountInput: EditText?) : View.OnClickListener {
    override fun onClick(v: View) {
        // An empty name or account shows a toast and returns before anything is sent or stored.
        if (nameInput?.text!!.isEmpty()) {
            ToastUtils.show("请填写姓名")
            return
        }
        if (accountInput?.text!!.isEmpty()) {
            ToastUtils.show("请填写支付宝账号")
            return
        }
        dialog.activity.mPresenter.bindZfbAccount(nameInput?.text.toString(), accountInput?.text.toString())
        dialog.activity.userInfo?.zfbbddata?.zfbnumber = accountInput?.text.toString()
        dialog.activity.userInfo?.zfbbddata?.zfbname = nameInput?.text.toString()
        PackageActivity.showMaskedAccount(dialog.activity, accountInput?.text.toString())
        dialog.dialogRef.element?.dismissIfShowing()
    }
}
