/*
 * Runs the same focus sequence as FocusPhoneRunnable, on the EditText inside verify_code_view;
 * RegisterActivity posts it 500 ms after it switches to the second layout.
 */
package com.gardavan.engagements.ui.start.activity

import com.gardavan.engagements.base.SimpleActivity
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.VerifyCodeView.VerifyCodeView

/**
 * 让验证码输入框获取焦点并切换软键盘
 */
internal class FocusVerifyCodeRunnable(private val activity: SimpleActivity) : Runnable {

    override fun run() {
        // The view is looked up again on each line, so each step needs the activity to still hold
        // verify_code_view.
        activity.findViewById<VerifyCodeView>(R.id.verify_code_view).editText.isFocusable = true
        activity.findViewById<VerifyCodeView>(R.id.verify_code_view).editText.isFocusableInTouchMode = true
        activity.findViewById<VerifyCodeView>(R.id.verify_code_view).editText.requestFocus()
        activity.toggleSoftInput2()
    }
}
