package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.HomeDataPresenter
import com.gardavan.engagements.base.view.HomeDataView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
 * 文件名：HomePresenter
 * 描    述：首页模块逻辑层
 */
class HomePresenter(private val mDataManager: DataManager) :
    BasePresenter<HomeDataView>(),
    HomeDataPresenter {

    /**
     * The page is advanced before loading, so the request asks for the following page.
     */
    fun loadNextPage(data: RequestData){
        pageIndex++
        loadHomeData(data)
    }

    /**
     * Resets to page 1 and re-enables load-more, so a refreshed list can page again.
     */
    fun refreshHomeData(data: RequestData){
        pageIndex = 1
        view!!.setLoadMoreEnabled(true)
        loadHomeData(data)
    }
    /*首页数据*/
    fun loadHomeData(data: RequestData) {
        view!!.showLoading(false)
        // Every request gets the logged-in user's dsuid and the presenter's paging state,
        // overwriting whatever the caller set.
        data.dsuid = mDataManager.loginInfo.data.dsuid
        data.page = pageIndex
        data.pageSize = pageSize
        mDataManager.getHomeData(data).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
            .subscribeWith(HomeDataObserver(this,view!!)).also { addSubscription(it) }
    }

    /*home列表关注相应的接口*/
    fun toggleFollow(followState: Boolean, coverUid: String, position: Int) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = mDataManager.loginInfo.data.dsuid
        data.coverdsuid = coverUid
        // A true followState means the user already follows, so this unfollows. The state and
        // position go to the observer either way.
        if (followState) {
            //关注接口, 如果已经处于关注, 则取消关注
            mDataManager.cancelFollow(data).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer()).subscribeWith(FollowSubscriber(this,followState, position, view!!))
                .also { addSubscription(it) }
        } else {
            //如果处于非关注状态，则关注接口
            mDataManager.followGood(data).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(FollowObserver(this,followState, position, view!!)).also { addSubscription(it) }
        }

    }
}
