/*
 * Loads pages of recommendation records for a RecordView. loadRecords builds a request from
 * App.dsuid2, the shared pageIndex and pageSize, the view's start and end dates and the sex from
 * RecommendRecordActivity. insideRecord chooses between the inside and extension record calls and
 * their observers, and refreshRecords and loadNextPage move pageIndex before loading.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.RecordView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.ui.mine.activity.RecommendRecordActivity

/**
 * 描    述：推荐记录模块逻辑层
 */
class RecordPresenter(private val mDataManager: DataManager) :
    BasePresenter<RecordView>(),
    com.gardavan.engagements.base.view.RecordPresenter {
    /**
     * Read on every loadRecords call; changing it does not touch pageIndex.
     */
    var insideRecord = false

    fun loadNextPage() {
        // ExtensionRecordObserver lowers pageIndex again if a later page fails.
        pageIndex++
        loadRecords()
    }

    fun refreshRecords() {
        pageIndex = 1
        view!!.setLoadMoreEnabled(true)
        loadRecords()
    }

    fun loadRecords() {
        val request = RequestData()
        request.dsuid = App.dsuid2
        request.page = pageIndex
        request.pageSize = pageSize
        request.startime = view!!.getStartDate()
        request.endtime = view!!.getEndDate()
        request.sex = RecommendRecordActivity.getSex()
        if (insideRecord) {
            mDataManager.insideRecordData(request).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(InsideRecordObserver(this, view!!)).also { addSubscription(it) }
        } else {
            mDataManager.ExtensionRecordData(request).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ExtensionRecordObserver(this, view!!)).also { addSubscription(it) }
        }

    }
}
