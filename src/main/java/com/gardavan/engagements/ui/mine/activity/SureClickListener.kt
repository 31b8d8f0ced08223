package com.gardavan.engagements.ui.mine.activity

import android.view.View

/**
 * 提现 button of the wallet: opens the amount dialog.
 */
internal class SureClickListener(private val activity: PackageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showRuleDialog()
    }
}
