/*
 * Submits a report with images attached. It shows loading, fills in the logged-in user's dsuid,
 * and turns each selected LocalMedia into a multipart file part. It then sends everything through
 * releaseReport, and ReportSubscriber handles success.
 */
package com.gardavan.engagements.presenter

import android.os.Build
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.RefreshablePresenter
import com.gardavan.engagements.base.view.RefreshableView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

class ReportPresenter(private val dataManager: DataManager) : BasePresenter<RefreshableView>(),RefreshablePresenter{
    fun submitReport(requestData: RequestData, selectList: List<LocalMedia>) {
        view!!.showLoading(false)
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        val fileList = mutableListOf<MultipartBody.Part>()
        (0 until selectList.size).forEach {
            // On Android Q and above, the androidQToPath file is uploaded; on older versions, the
            // compressed file is used.
            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File(selectList[it].androidQToPath)
            } else {
                File(selectList[it].compressPath)
            }
            val fileCode = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // Part names start from 1, so the third selected image becomes file3. The file name is
            // URL-encoded as UTF-8.
            fileList.add(MultipartBody.Part.createFormData("file${it+1}", URLEncoder.encode(file.name, "UTF-8"), fileCode))
        }
        addSubscription(dataManager.releaseReport(requestData,fileList).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(ReportSubscriber(this,view!!)))
    }
}
