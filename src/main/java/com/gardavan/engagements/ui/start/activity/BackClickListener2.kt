/*
 * A click handler for a two-step screen that looks up layout_one, layout_two and verify_code_view
 * by id on each click, so the activity passed in must contain all three.
 */
package com.gardavan.engagements.ui.start.activity

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.VerifyCodeView.VerifyCodeView

/**
 * 返回：验证码输入页退回手机号输入页，否则关闭页面
 */
internal class BackClickListener2(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // layout_one being GONE is read as "the code step is showing"; any other visibility,
        // including INVISIBLE, goes to finish().
        if (activity.findViewById<LinearLayout>(R.id.layout_one).getVisibility() == View.GONE) {
            activity.findViewById<LinearLayout>(R.id.layout_one).setVisibility(View.VISIBLE)
            activity.findViewById<LinearLayout>(R.id.layout_two).setVisibility(View.GONE)
            // Clearing here means coming back to the code step starts from an empty entry.
            activity.findViewById<VerifyCodeView>(R.id.verify_code_view).clearCode()
        } else {
            activity.finish()
        }
    }
}
