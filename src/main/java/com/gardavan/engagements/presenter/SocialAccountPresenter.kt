/*
 * Looks up another user's social-account status. checkSocialAccount asks getUserData, on behalf of
 * the logged-in user, for only the socialAccountsStatus field of targetId. SocialAccountSubscriber
 * receives the result along with targetId and targetTitle for use in its handling. attachView runs
 * onAttached after the base attach, and onAttached has an empty body.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.BindPresenter
import com.gardavan.engagements.base.view.BindView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

class SocialAccountPresenter(private val dataManager: DataManager) : BasePresenter<BindView>(),
    BindPresenter {

    override fun attachView(view: BindView) {
        super.attachView(view)
        onAttached()
    }

    private fun onAttached() {
    }

    fun checkSocialAccount(targetId: String, targetTitle: String) {
        val requestData = RequestData()
        val userGetStr = ArrayList<String>()
        userGetStr.add("socialAccountsStatus")
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = targetId
        requestData.userget = userGetStr
        val flowable = dataManager.getUserData(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        // view!! requires an attached view.
        val subscriber = SocialAccountSubscriber(this, targetId, targetTitle, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }
}
