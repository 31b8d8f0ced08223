/*
 * When verify_code_view reports a full code, sends the phone number from phone_input and the
 * entered code to the presenter's verityPhoneCode; an incomplete entry does nothing.
 */
package com.gardavan.engagements.ui.start.activity

import android.widget.EditText
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.VerifyCodeView.VerifyCodeView

/**
 * 验证码输入完成
 */
class VerifyCodeCompleteListener(private val activity: LoginNextActivity) : VerifyCodeView.InputCompleteListener {
    override fun onIncomplete() {}

    override fun onComplete() {
        activity.presenterOf().verityPhoneCode(activity.findViewById<EditText>(R.id.phone_input).text.toString(), activity.findViewById<VerifyCodeView>(R.id.verify_code_view).getEditContent())
    }
}
