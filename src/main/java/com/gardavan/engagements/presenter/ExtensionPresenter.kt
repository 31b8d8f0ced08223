/*
 * Loads paged extension data and submits withdrawals for the user held in App.dsuid2. The
 * subscribers read pageIndex and pageSize from this presenter and end the view's request state.
 * refresh restarts at page 1, while the next-page call advances the page before loadData. The
 * inside flag, set beforehand, picks which endpoint and subscriber a load uses.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.ExtensionDataPresenter
import com.gardavan.engagements.base.view.ExtensionDataView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

class ExtensionPresenter(private val dataManager: DataManager) : BasePresenter<ExtensionDataView>(), ExtensionDataPresenter {
    /**
     * Read by loadData; false by default, which selects the ExtensionData endpoint and
     * ExtensionDataSubscriber.
     */
    private var inside = false
    fun withdraw(zfbNum:String,zfbName:String) {
        val request = RequestData()
        request.dsuid = App.dsuid2
        request.zfbnumber = zfbNum
        request.zfbname = zfbName
        // The withdrawal result goes to ExtensionWithdrawSubscriber; a view must be attached.
        addSubscription(dataManager.ExtensionWithdrawal(request).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(ExtensionWithdrawSubscriber(this@ExtensionPresenter, view!!)))

    }

    fun setInside(inside: Boolean) {
        this.inside = inside
    }

    // 加载下一页
    fun unsubscribe() {
        // Advanced before the request is sent; ExtensionDataSubscriber steps it back if the
        // request fails.
        pageIndex++
        loadData()
    }

    fun refresh() {
        pageIndex = 1
        // Turns load-more back on, since a short final page may have disabled it.
        view!!.setLoadMoreEnabled(true)
        loadData()
    }

    fun loadData() {
        val request = RequestData()
        request.dsuid = App.dsuid2
        request.page = pageIndex
        request.pageSize = pageSize
        if (inside) {
            addSubscription(dataManager.insideExtensionData(request).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(InsideExtensionDataSubscriber(this@ExtensionPresenter, view!!)))
        }else{
            addSubscription(dataManager.ExtensionData(request).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ExtensionDataSubscriber(this@ExtensionPresenter, view!!)))

        }



    }


}
