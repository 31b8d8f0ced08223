package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.UserInfoPresenter2
import com.gardavan.engagements.base.view.UserInfoView2
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

class PersonalPresenter(private val mDataManager: DataManager) :
    BasePresenter<UserInfoView2>(),
    UserInfoPresenter2 {


    /**
     * The url is a local file path. The file is sent as multipart part "file1" together with
     * dsuid, sex and wx.
     */
    fun uploadAuthentication(wxNum: String, url: String) {
        view!!.showLoading(false)
        val request = RequestData()
        request.dsuid = mDataManager.loginInfo.data.dsuid
        request.sex = App.getSex()
        request.wx = wxNum
        val params: MutableMap<String, RequestBody> = HashMap()
        val file = File(url)
        // The file is read only when the request body is written, so a missing path fails in the
        // upload call, not here.
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        params["file1"] = fileBody
        mDataManager.goddessAuthentication(request, params).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer()).subscribeWith(GoddessAuthObserver(this, view!!)).also { addSubscription(it) }
    }

    fun fetchPersonalInfo() {
        val request = RequestData()
        request.dsuid = mDataManager.loginInfo.data.dsuid
        // The result goes to PersonalInfoObserver. This also runs after every successful
        // authentication upload.
        mDataManager.fetchPersonalInfo(request).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer()).subscribeWith(PersonalInfoObserver(this, view!!)).also { addSubscription(it) }
    }

}
