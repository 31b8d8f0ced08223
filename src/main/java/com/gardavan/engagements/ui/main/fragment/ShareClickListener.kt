/*
 * Opens the app's share dialog with a fixed invite title and text, and then receives the QQ share
 * callbacks, showing a toast for success or failure.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.widget.EngagementShareDialog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

/**
 * 分享: shares the app's page; the QQ share result comes back here.
 */
internal class ShareClickListener(private val fragment: MainFragment) : View.OnClickListener, IUiListener {
    override fun onClick(v: View?) {
        // This listener is passed to the dialog as the IUiListener, which is how onComplete,
        // onError and onCancel below get called.
        EngagementShareDialog(fragment.context!!, this, "邀请你一起来约会", "快来加入吧").show()
    }

    override fun onComplete(response: Any?) {
        ToastUtils2.show("分享成功")
    }

    override fun onError(error: UiError?) {
        ToastUtils2.show("分享失败")
    }

    /**
     * A cancelled share shows no toast.
     */
    override fun onCancel() {
    }
}
