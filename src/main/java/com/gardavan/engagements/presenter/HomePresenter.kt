/*
 * Drives the home list. loadHomeData builds a paged request from the logged-in dsuid and the
 * shared pageIndex and pageSize, and HomeDataObserver2 applies the reply; refreshHomeData and
 * loadNextPage move pageIndex before calling it. toggleFollow and uploadImages send one-off
 * requests and pass the row position or the view to their observers. start must run after the view
 * is attached, because it subscribes five RxBus events using view!! and keeps them through
 * addSubscription, as is done for the request observers.
 */
package com.gardavan.engagements.presenter

import android.os.Build
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.HomeDataPresenter
import com.gardavan.engagements.base.view.HomeDataView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.BlackSetFinishEvent
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.model.event.MainCityRefreshEvent
import com.gardavan.engagements.model.event.MainOneLikeRefresh
import com.gardavan.engagements.model.event.ScrollToTopOne
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

/**
 * 文件名：HomePresenter
 * 描    述：首页模块逻辑层
 */
class HomePresenter(private val mDataManager: DataManager) :
    BasePresenter<HomeDataView>(),
    HomeDataPresenter {

    /**
     * pageIndex is raised before the request; the error handler in loadHomeData lowers it again if
     * this page fails.
     */
    fun loadNextPage(data: RequestData){
        pageIndex++
        loadHomeData(data)
    }

    /**
     * Goes back to page 1 and turns load-more back on before the first page is requested again.
     */
    fun refreshHomeData(data: RequestData){
        pageIndex = 1
        view!!.setLoadMoreEnabled(true)
        loadHomeData(data)
    }
    /*首页数据*/
    fun loadHomeData(data: RequestData) {
        view!!.showLoading(false)
        data.dsuid = mDataManager.loginInfo.data.dsuid
        data.page = pageIndex
        data.pageSize = pageSize
        // Keeps the page this request asked for, so the error handler can tell whether pageIndex
        // has moved in the meantime. If page 3 fails while pageIndex is still 3, it drops to 2; if
        // a refresh set it to 1 in between, it is left alone. Page 1 never drops below 1.
        val requestPage = pageIndex
        mDataManager.getHomeData(data).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
            .doOnError { if (requestPage > 1 && pageIndex == requestPage) pageIndex-- }
            .subscribeWith(HomeDataObserver2(this,view!!)).also { addSubscription(it) }
    }

    /*home列表关注相应的接口*/
    fun toggleFollow(followState: Boolean, coverUid: String, position: Int) {
        view!!.showLoading(false)
        // The request carries only the user's dsuid and the other user's id in coverdsuid; both
        // branches pass followState and position on to their observer.
        val data = RequestData()
        data.dsuid = mDataManager.loginInfo.data.dsuid
        data.coverdsuid = coverUid
        if (followState) {
            //关注接口, 如果已经处于关注, 则取消关注
            mDataManager.cancelFollow(data).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer()).subscribeWith(FollowSubscriber(this,followState, position, view!!))
                .also { addSubscription(it) }
        } else {
            //如果处于非关注状态，则关注接口
            mDataManager.followGood(data).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(FollowObserver2(this,followState, position, view!!)).also { addSubscription(it) }
        }

    }

    /*首页列表订阅的事件*/
    fun start() {
        addSubscription(RxBus.instance.observeEvent(EditPersonalRefreshEvent::class.java).compose(RxUtils.ioMainTransformer())
            .subscribeWith(EditPersonalRefreshObserver(this, view!!)))
        addSubscription(RxBus.instance.observeEvent(ScrollToTopOne::class.java).compose(RxUtils.ioMainTransformer())
            .subscribeWith(ScrollToTopOneObserver(this, view!!)))
        addSubscription(RxBus.instance.observeEvent(MainCityRefreshEvent::class.java).compose(RxUtils.ioMainTransformer())
            .subscribeWith(MainCityRefreshObserver(this, view!!)))
        addSubscription(RxBus.instance.observeEvent(MainOneLikeRefresh::class.java).compose(RxUtils.ioMainTransformer())
            .subscribeWith(MainOneLikeObserver(this, view!!)))
        addSubscription(RxBus.instance.observeEvent(BlackSetFinishEvent::class.java).compose(RxUtils.ioMainTransformer())
            .subscribeWith(BlackSetFinishObserver(this, view!!)))
    }

    /*上传相册图片*/
    fun uploadImages(selectList: List<LocalMedia>) {
        view!!.showLoading(false, "上传中...")
        val data = RequestData()
        data.dsuid = mDataManager.loginInfo.data.dsuid
        val parts = ArrayList<MultipartBody.Part>()
        // Each image becomes a part named file1, file2 and so on in list order, so three images go
        // up as file1 to file3. From API 29 the androidQToPath file is read; below that, the
        // compressPath file is read.
        selectList.forEachIndexed { i, media ->
            val file = if (Build.VERSION.SDK_INT >= 29) File(media.androidQToPath) else File(media.compressPath)
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The file name is URL-encoded as UTF-8, so a space in it becomes a plus sign in the
            // part header.
            parts.add(MultipartBody.Part.createFormData("file${i + 1}", URLEncoder.encode(file.name, "UTF-8"), body))
        }
        mDataManager.fileUpload(data, parts).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
            .subscribeWith(FileUploadObserver(this, view!!)).also { addSubscription(it) }
    }
}
