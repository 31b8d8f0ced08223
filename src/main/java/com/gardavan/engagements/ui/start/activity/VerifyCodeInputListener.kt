/*
 * When the code view reports that input is complete, passes the phone field's number and the
 * entered code to the presenter's verityPhoneCode; an incomplete code does nothing.
 */
package com.gardavan.engagements.ui.start.activity

import android.widget.EditText
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.VerifyCodeView.VerifyCodeView

/**
 * 注册验证码输入完成
 */
internal class VerifyCodeInputListener(private val activity: RegisterActivity) : VerifyCodeView.InputCompleteListener {
    override fun onIncomplete() {}
    override fun onComplete() {
        activity.presenterOf().verityPhoneCode(activity.findViewById<EditText>(R.id.phone_input).text.toString(), activity.findViewById<VerifyCodeView>(R.id.verify_code_view).getEditContent())
    }
}
