package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 焚毁记录: offers to restore the burned photos for everyone (一键清除).
 */
internal class FireNumClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PopupDialogs.showCheckSureFragmentDialog(fragment, "确定一键恢复被焚毁的照片吗？",
            View.OnClickListener { fragment.mPresenter.oneKeyClear() })
    }
}
