package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.ShareView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

/**
 * 头像认证: has the head picture checked (tid headimgurlTesting), either the one already on the
 * server (by url) or a newly picked file (multipart part "file1"). The view gets the checked image
 * url, empty when the picture did not pass.
 */
class AuthenticationHeadPresenter(private val dataManager: DataManager) : BasePresenter<ShareView>() {

    fun updateHead(sex: String, url: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.sex = sex
        requestData.headimgurl = url
        addSubscription(
            dataManager.headimgurlTesting(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(HeadCheckObserver(this, view!!))
        )
    }

    fun uploadImage(path: String) {
        view!!.showLoading(false, "审核中...")
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.sex = dataManager.loginInfo.data.sex
        val map = HashMap<String, RequestBody>()
        map["file1"] = RequestBody.create(MediaType.parse("multipart/form-data"), File(path))
        addSubscription(
            dataManager.headimgurlTesting(requestData, map)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(HeadCheckObserver(this, view!!))
        )
    }
}
