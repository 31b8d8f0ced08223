/*
 * Loads and edits a list for BlackListView, sending a RequestData built from the logged-in user's
 * dsuid through DataManager. Each request goes through the IO-to-main and response transformers,
 * and is then given to an observer that is registered with addSubscription. The flag passed to
 * loadBlackList chooses between a paged blacklist request that carries a location and a history
 * footprint request. refresh and loadMore differ only in how they set pageIndex before that call.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.BlackListView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.rx.RxUtils

class BlackListPresenter(private val dataManager: DataManager) : BasePresenter<BlackListView>(), com.gardavan.engagements.base.view.BlackListPresenter {

    /**
     * pageIndex goes up before the request is made, so a call while on page 2 asks for page 3.
     */
    fun loadMore(boolean: Boolean) {
        pageIndex += 1
        loadBlackList(boolean)
    }

    fun refresh(boolean: Boolean) {
        pageIndex = 1
        // Starting again at page 1 turns load-more back on, so paging can continue after it was
        // switched off.
        view!!.setLoadMoreEnabled(true)
        loadBlackList(boolean)
    }

    fun loadBlackList(islocation: Boolean) {
        view!!.showLoading(false)
        // The true branch sends dsuid, lbs, page and pageSize. The false branch sends only dsuid,
        // so pageIndex affects only the true branch.
        if (islocation) {
            var app = RequestData()
            app.dsuid = dataManager.loginInfo.data.dsuid
            app.lbs = MainActivity.getLbs2()!!
            // An empty location only shows a toast, and the request is still sent with it. The
            // exact string "0.0|0.0" is replaced by an empty lbs. getLbs2 is read three times and
            // must not return null.
            when {
                MainActivity.getLbs2()!!.isEmpty() -> ToastUtils2.show("未获取到位置信息")
                MainActivity.getLbs2()!!.equals("0.0|0.0") -> app.lbs = ""
            }
            app.page = pageIndex
            app.pageSize = pageSize
            val flowable = dataManager.getBlackList(app).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
            var observer = BlackListFetchObserver(this, view!!)
            flowable.subscribe(observer)
            addSubscription(observer)
        } else {
            val app = RequestData()
            app.dsuid = dataManager.loginInfo.data.dsuid
            val flowable = dataManager.historyFootprintList(app).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
            var observer = BlackListObserver(this, view!!)
            flowable.subscribe(observer)
            addSubscription(observer)
        }
    }

    fun removeFromBlackList(i: Int, coverdsuid: String) {
        view!!.showLoading(false)
        var app = RequestData()
        app.dsuid = dataManager.loginInfo.data.dsuid
        app.coverdsuid = coverdsuid
        val flowable = dataManager.blackDel(app).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
        // The row position i is not sent to the server; it goes only to RemoveBlackObserver.
        var observer = RemoveBlackObserver(this, i, view!!)
        flowable.subscribe(observer)
        addSubscription(observer)
    }
}
