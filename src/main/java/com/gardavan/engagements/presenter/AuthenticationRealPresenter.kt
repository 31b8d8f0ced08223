package com.gardavan.engagements.presenter

import android.content.Context
import com.alibaba.security.rp.RPSDK
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.DetailPresenter
import com.gardavan.engagements.base.view.DetailView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

/**
 * 真人认证: album photos for the check, the face-check token (tid LivingthingToken) and, once the
 * face SDK reports a pass, the server's verdict (tid LivingthingResult).
 */
class AuthenticationRealPresenter(private val dataManager: DataManager) : BasePresenter<DetailView>(), DetailPresenter {

    /**
     * Shown while the server verdict is fetched; LivingthingObserver closes it.
     */
    var dialog: BaseDialog? = null

    /**
     * 上传本人相册: a photo picked from the phone is uploaded; album entries (urls) are already on
     * the server.
     */
    fun albumAllAdd(map: MutableMap<String, String>) {
        val path = map["path"] ?: return
        if (path.startsWith("http")) {
            return
        }
        val media = LocalMedia()
        media.path = path
        media.compressPath = path
        submitMedia(arrayListOf(media))
    }

    /**
     * changestate "-1" deletes the album photo shown at path (tid DelteImgData); the list is
     * rebuilt once the server has removed it.
     */
    fun albumAllChange(map: MutableMap<String, String>) {
        if (map["changestate"] != "-1") {
            return
        }
        val token = App.userInfo.albumlist
            ?.map { Gson().fromJson(it, PersonalInfoBean.AlbumList::class.java) }
            ?.firstOrNull { ImageLoader.resolveUrl(it.path) == map["path"] }
            ?.imgtoken ?: return
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.imtoken = token
        addSubscription(
            dataManager.deleteAlbum(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(AlbumDeleteObserver(this, view!!))
        )
    }

    fun uploadIDCard(context: Context) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.LivingthingToken(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(LivingthingTokenObserver(this, view!!))
        )
    }

    /**
     * Only a pass reported by the face SDK asks the server for its verdict; any other outcome is
     * shown as the server's failed face check ("254"), since the view's texts follow the server's
     * codes, not the SDK's.
     */
    fun handleAuditResult(audit: RPSDK.AUDIT, code: String) {
        if (audit != RPSDK.AUDIT.AUDIT_PASS) {
            view?.showResult("254", false)
            return
        }
        dialog = PopupDialogs.showContentDialog("真人认证", "正在获取认证结果...", context!!)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.LivingthingResult(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(LivingthingObserver(this, view!!))
        )
    }

    /**
     * Reloads the personal info (the reply is stored on arrival), then the screen closes and the
     * verification overview opens again.
     */
    fun completeAuthentication() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.fetchPersonalInfo(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(PersonalInfoObserver3(this, view!!))
        )
    }

    /**
     * Uploads the picked photos to the album (tid UplodeFile, parts file1, file2, ...) as plain
     * photos ("00").
     */
    fun submitMedia(list: ArrayList<LocalMedia>) {
        view!!.showLoading(false, "上传中...")
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        val types = HashMap<String, String>()
        val parts = ArrayList<MultipartBody.Part>()
        for (i in 0 until list.size) {
            types["file${i + 1}"] = "00"
            val path = if (StringUtils.isEmpty(list[i].compressPath)) list[i].path else list[i].compressPath
            val file = File(path)
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            parts.add(MultipartBody.Part.createFormData("file${i + 1}", URLEncoder.encode(file.name, "UTF-8"), body))
        }
        data.imgTypeData = types
        addSubscription(
            dataManager.fileUpload(data, parts)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(UploadSubscriber(this, view!!))
        )
    }

    /**
     * Reloads the personal info; the reply is stored on arrival, so the view rebuilds its photo
     * list from it.
     */
    fun refreshData() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.fetchPersonalInfo(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(AlbumRefreshObserver(this, view!!))
        )
    }
}
