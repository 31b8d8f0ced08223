/*
 * Backs profile setup: nickname screening, random nicknames, head-image review and submitting
 * registration. Each method builds a RequestData and runs the DataManager call through the
 * IO-to-main and response transformers. It then subscribes a matching observer and registers it
 * with addSubscription. Every method dereferences view with !!, so a view must be attached.
 * Registration and head upload also need a non-null context.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.SwitchPresenter
import com.gardavan.engagements.base.view.SwitchView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.AppModeUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

class ProfilePresenter(val dataManager: DataManager) : BasePresenter<SwitchView>(),
    SwitchPresenter {

    /**
     * 昵称检测
     */
    fun detectText(text: String) {
        // TextDetectionSubscriber closes this loading on an ApiException rejection and calls
        // hideSearch on success.
        view!!.showLoading(false)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.type = "1" //文本昵称检测
        requestData.content = text
        val flowable = dataManager.textDetection(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscriber = TextDetectionSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * 函数: submitRegisterInfo
     * 功能: 提交注册信息
     */
    fun submitRegisterInfo(requestData: RequestData, filePath: String) {
        view!!.showLoading(false, "加载中...")
        // A path containing "http" is treated as an image that is already remote and sent without
        // a file part. Any other path is read as a local file and sent as multipart part "file1".
        if (filePath.contains("http")) {
            // AppModeUtils adds its fields to requestData using context, which must be non-null.
            AppModeUtils.fillRequestData(requestData, context!!)
            val flowable = dataManager.fetchRegisterInfo(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
            val subscriber = LoginObserver(this, requestData, view!!)
            flowable.subscribe(subscriber)
            addSubscription(subscriber)
        } else {
            val map = HashMap<String, RequestBody>()
            val file = File(filePath)
            val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            map["file1"] = fileBody
            AppModeUtils.fillRequestData(requestData, context!!)
            val flowable = dataManager.fetchRegisterInfo(
                requestData,
                map
            ).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
            // Both branches report to LoginObserver with the same requestData.
            val subscriber = LoginObserver(this, requestData, view!!)
            flowable.subscribe(subscriber)
            addSubscription(subscriber)
        }
    }

    /**
     * Sends sex, the AppModeUtils fields and the image as "file1", but no dsuid.
     * HeadImgUrlObserver receives the review result.
     */
    fun uploadHeadImage(sex: String, filePath: String) {
        view!!.showLoading(false, "审核中...")
        val requestData = RequestData()
        requestData.sex = sex
        val map = HashMap<String, RequestBody>()
        val file = File(filePath)
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        map["file1"] = fileBody
        AppModeUtils.fillRequestData(requestData, context!!)
        val flowable =
            dataManager.headimgurlTesting(requestData, map)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
        val subscriber = HeadImgUrlObserver(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * 随机昵称
     */
    fun requestRandomName(sex: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.sex = sex
        val flowable = dataManager.nameRandom(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        // NameRandomSubscriber receives the generated name. Unlike the other calls here, no
        // loading indicator is shown.
        val subscriber = NameRandomSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }
}
