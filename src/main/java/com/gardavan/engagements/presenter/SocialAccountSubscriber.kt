package com.gardavan.engagements.presenter

import android.view.View
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.UserDataBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.PopupDialogs

/**
 * A target whose social account is flagged ("3") gets a warning first; the chat opens when the
 * user goes on. Any other status opens the chat at once.
 */
class SocialAccountSubscriber(
    private val presenter: SocialAccountPresenter,
    private val targetId: String,
    private val targetTitle: String,
    view: IView
) : BaseObserver<UserDataBean>(view) {
    override fun onNext(bean: UserDataBean) {
        if (bean.data?.socialAccountsStatus == "3") {
            PopupDialogs.showTipDialog(presenter.context!!, "温馨提示", "对方的社交账号存在风险，请谨慎联系", "继续联系",
                View.OnClickListener { presenter.view?.bindAccount(targetId, targetTitle) })
        } else {
            presenter.view?.bindAccount(targetId, targetTitle)
        }
    }
}
