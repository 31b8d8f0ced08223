/*
 * Submits the payment-account dialog: it checks both inputs, saves them on the activity, asks the
 * presenter to withdraw, and then dismisses the dialog.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.EditText
import com.hjq.toast.ToastUtils
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.setZfbNum
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.setZfbName
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.getZfbNum
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.getZfbName
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.getPresenter

class RecommendSubmitClickListener(
    val dialog: RecommendDialog,
    private val nameInput: EditText?,
    private val accountInput: EditText?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty name stops the submit before the account is checked; a null input view throws
        // here instead of passing.
        if (nameInput?.text?.isEmpty()!!) {
            ToastUtils.show("请填写姓名")
            return
        }
        if (accountInput?.text?.isEmpty()!!) {
            ToastUtils.show("请填写支付宝账号")
            return
        }
        // The values are saved first, so withdraw reads the new values back through the getters,
        // passing the account number before the name.
        dialog.activity.setZfbName(nameInput.text.toString())
        dialog.activity.setZfbNum(accountInput.text.toString())
        dialog.activity.getPresenter().withdraw(dialog.activity.getZfbNum(), dialog.activity.getZfbName())
        dialog.dialogRef.element?.dismissIfShowing()
    }

}
