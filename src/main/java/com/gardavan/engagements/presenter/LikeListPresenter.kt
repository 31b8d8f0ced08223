/*
 * Pages through the follow list. refresh restarts at page 1 and turns load-more back on, and
 * loadMore steps pageIndex up. Both go through loadLikeList, whose reply LikeListObserver applies.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.HomeDataPresenter
import com.gardavan.engagements.base.view.HomeDataView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
 * 我喜欢的: the users this user follows (tid FollowList), paged.
 */
class LikeListPresenter(private val dataManager: DataManager) : BasePresenter<HomeDataView>(), HomeDataPresenter {

    fun refresh() {
        pageIndex = 1
        // Turned back on because a short page may earlier have made LikeListObserver turn it off.
        view!!.setLoadMoreEnabled(true)
        loadLikeList()
    }

    fun loadMore() {
        // Raised before the request; LikeListObserver lowers it again if the request fails.
        pageIndex++
        loadLikeList()
    }

    private fun loadLikeList() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        // The page values are copied into the request when it is built, so later pageIndex changes
        // do not alter a request already sent.
        data.page = pageIndex
        data.pageSize = pageSize
        addSubscription(
            dataManager.followList(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(LikeListObserver(this, view!!))
        )
    }
}
