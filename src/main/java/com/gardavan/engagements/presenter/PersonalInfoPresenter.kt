/*
 * Drives the personal info screen: when a view attaches, it subscribes to five bus events, and
 * each public method sends one DataManager request stamped with the logged-in user's dsuid. Every
 * request passes through ioMainTransformer and responseTransformer and delivers its result to its
 * own observer, built with the current view, so each of them needs an attached view. Every
 * subscription is registered through addSubscription.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.UserInfoPresenter
import com.gardavan.engagements.base.view.UserInfoView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.ScrollToTopFour
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.model.event.PictureSelectEvent
import com.gardavan.engagements.model.event.RealCheckSuccessEvent
import com.gardavan.engagements.model.event.VipRechargeSuccessEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

class PersonalInfoPresenter(internal val dataManager: DataManager) : BasePresenter<UserInfoView>(), UserInfoPresenter {
    /**
     * Each observer is built with view!!, so this must run only while a view is attached, or
     * it throws NullPointerException.
     */
    private fun subscribeEvents() {
        addSubscription(RxBus.instance.observeEvent(EditPersonalRefreshEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(EditRefreshObserver(this, view!!)))
        addSubscription(RxBus.instance.observeEvent(PictureSelectEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(PictureSelectObserver(this, view!!)))
        addSubscription(RxBus.instance.observeEvent(ScrollToTopFour::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(ScrollToTopObserver(this, view!!)))
        // VipRechargeSuccessEvent and RealCheckSuccessEvent reuse EditRefreshObserver, so they get
        // the same handling as EditPersonalRefreshEvent.
        addSubscription(RxBus.instance.observeEvent(VipRechargeSuccessEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(EditRefreshObserver(this, view!!)))
        addSubscription(RxBus.instance.observeEvent(RealCheckSuccessEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(EditRefreshObserver(this, view!!)))
    }

    override fun attachView(view: UserInfoView) {
        super.attachView(view)
        // Runs after super.attachView so that view is non-null when subscribeEvents builds
        // the observers.
        subscribeEvents()
    }

    /**
     * Requests personal info with only dsuid set and hands the result to
     * PersonalInfoFetchObserver; it adds a subscription rather than removing any.
     */
    fun unsubscribe() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(dataManager.fetchPersonalInfo(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(PersonalInfoFetchObserver(this, view!!)))
    }

    fun oneKeyClear() {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(dataManager.oneKeyClear(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(OneKeyClearObserver(this, view!!)))
    }

    fun uploadHeadImage(url: String) {
        view!!.showLoading(false, "上传中...")
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        // The request tags this upload with type "headimgurl" and switch "1", while the image
        // itself goes as a multipart body under the key file1.
        data.type = "headimgurl"
        data.switch = "1"
        val map = HashMap<String, RequestBody>()
        // url is treated as a local file path; OkHttp reads the file only when the body is
        // written, so a missing file fails during the request, not here.
        val file = File(url)
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        map["file1"] = fileBody
        addSubscription(dataManager.imgHeadChange(data, map)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(HeadChangeObserver(this, view!!)))
    }

    /**
     * 上传多张图片
     */
    fun uploadImages(isRefresh: Boolean, selectList: List<LocalMedia>) {
        view!!.showLoading(false, "上传中...")
        val data = RequestData()
        val map = HashMap<String, String>()
        // Fills imgTypeData with one entry per selected item, keyed file1 to fileN with the value
        // "00"; for example, three items give file1, file2 and file3. These keys match the part
        // names built in the loop below.
        for (i in 0 until selectList.size) {
            map["file${i + 1}"] = "00"
        }
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.imgTypeData = map
        val parts = ArrayList<MultipartBody.Part>()
        for (i in 0 until selectList.size) {
            // Uses compressPath when it is non-empty and falls back to the original path
            // otherwise.
            val path = if (StringUtils.isEmpty(selectList[i].compressPath)) selectList[i].path else selectList[i].compressPath
            val file = File(path)
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The file name is URL-encoded as UTF-8, so spaces become + and non-ASCII characters
            // are sent percent-encoded.
            parts.add(MultipartBody.Part.createFormData("file${i + 1}", URLEncoder.encode(file.name, "UTF-8"), requestBody))
        }
        // isRefresh is only passed through to ImageUploadObserver, and an empty selectList still
        // sends the request with no parts.
        addSubscription(dataManager.fileUpload(data, parts)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ImageUploadObserver(this, isRefresh, view!!)))
    }
}
