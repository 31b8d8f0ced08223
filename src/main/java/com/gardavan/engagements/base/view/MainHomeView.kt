/*
 * View contract for a paged home feed of MainHomeBean.Data. It has list callbacks (refreshData,
 * loadData), paging controls (finishRequest, canLoadMore, autoRefresh, scrollToTop) and
 * per-position change and delete callbacks. It also receives GfData lists, banner content, pay and
 * red packet results and PersonalOtherBean data. Its getPayForm may return null.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.bean.RotarySowingBean

interface MainHomeView : IView {
    fun getPayForm(): String?

    fun getRedPackageSuccess(msg: String, packetId: Int)

    fun payResult(data: String, content: String)


    fun refreshData(list: List<MainHomeBean.Data>)

    fun scrollToTop()

    fun finishRequest()

    fun canLoadMore(b: Boolean)

    fun loadData(list: List<MainHomeBean.Data>)

    fun autoRefresh()

    fun setGfDataInfo(gflist: List<MainHomeBean.GfData>)

    fun updateBannerContent(data: RotarySowingBean)

    fun checkSeeAccountNum(data: PersonalOtherBean.Data)

    fun dynamictChange(position: Int, item: MainHomeBean.Data)

    fun dynamictDelete(position: Int)

    fun setGfDataGone()

}
