package com.gardavan.engagements.presenter

import android.view.View
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity

/**
 * 续费/恢复会员: opens the member page from the expiry dialogs.
 */
class RenewMemberListener(private val presenter: HelloDataPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        VipRechargeActivity.startPersonal(presenter.context!!)
    }
}
