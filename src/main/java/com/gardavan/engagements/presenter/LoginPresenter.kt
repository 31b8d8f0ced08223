/*
 * Drives sign-in: a plain login goes through DataManager, and a WeChat login runs as a chain of
 * WeChat API calls and RxBus events. attachView subscribes this presenter to WxEntrySuccessEvent
 * and ClosedErrorLoginEvent, loginWithData sends the filled RequestData to fetchLoginInfo for
 * LoginSubscriber, and fetchWxAccessToken and fetchWxUserInfo call WeChat's sns endpoints through
 * their own Retrofit instance. Every subscription made here is registered through addSubscription.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.NearbyPresenter
import com.gardavan.engagements.base.view.NearbyView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.ClosedErrorLoginEvent
import com.gardavan.engagements.model.event.WxEntrySuccessEvent
import com.gardavan.engagements.model.http.api.BaseApi
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.AppModeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LoginPresenter(val dataManager: DataManager) : BasePresenter<NearbyView>(),
    NearbyPresenter {
    /**
     * Only declared here; both stay empty strings until another object assigns them.
     */
    var accessToken = ""
    var openId = ""


    /**
     * 订阅登录相关事件
     */
    private fun bindWxEvents() {
        // Both subscribers take view!!, so this must run after the view is set; attachView calls
        // it only after super.attachView.
        val flowable = RxBus.instance.observeEvent(
            WxEntrySuccessEvent::class.java
        )
            .compose(RxUtils.ioMainTransformer())
        val subscriber = WxEntrySuccessSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
        val flowable2 = RxBus.instance.observeEvent(
            ClosedErrorLoginEvent::class.java
        )
            .compose(RxUtils.ioMainTransformer())
        val subscriber2 = ClosedErrorLoginSubscriber(this, view!!)
        flowable2.subscribe(subscriber2)
        addSubscription(subscriber2)
    }

    fun saveLbs(lbs: String) {
        dataManager.saveLbs(lbs)
    }

    fun loginWithData(requestData: RequestData) {
        view!!.showLoading(false)
        // Needs context to be set. The call's return value is unused, and LoginSubscriber receives
        // the same requestData object.
        AppModeUtils.fillRequestData(requestData, context!!)
        val flowable = dataManager.fetchLoginInfo(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscriber = LoginSubscriber(this, requestData, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun attachView(nearbyView: NearbyView) {
        super.attachView(nearbyView)
        bindWxEvents()
    }

    /**
     * 通过code获取微信access_token（接口调用凭证）
     */
    fun fetchWxAccessToken(code: String) {
        // A separate Retrofit with Gson and RxJava2 adapters; it bypasses DataManager and
        // responseTransformer, so WxAccessTokenSubscriber gets WeChat's reply unchanged.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.weixin.qq.com/sns/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val baseApi = retrofit.create(BaseApi::class.java)
        // Exchanges the one-time code under the authorization_code grant. The request runs on the
        // io scheduler, the result arrives on the main thread, and subscribeWith returns the
        // subscriber so it can be registered.
        baseApi.getWxAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(WxAccessTokenSubscriber(this))
            .let { addSubscription(it) }
    }

    /**
     * 获取微信用户信息
     */
    fun fetchWxUserInfo(access_token: String, openid: String) {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.weixin.qq.com/sns/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val baseApi = retrofit.create(BaseApi::class.java)
        // Same setup as the token call, queried with the token and openid, with
        // WxUserInfoSubscriber taking the result.
        baseApi.getWxUserInfo(access_token, openid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(WxUserInfoSubscriber(this))
            .let { addSubscription(it) }
    }
}
