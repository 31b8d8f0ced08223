package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.ui.mine.adapter.MediaPagerAdapter

interface MineListView : IView {

    fun refreshTabs()

    fun setSelectedTab(position: Int)

    fun showLoadMore()

    fun isEditMode(): Boolean

    fun setTabCount(count: Int)

    fun getAdapter(): MediaPagerAdapter


    /**
     * Non-null here, while MainHomeView and GiftView2 allow getPayForm to return null.
     */
    fun getPayForm(): String
}
