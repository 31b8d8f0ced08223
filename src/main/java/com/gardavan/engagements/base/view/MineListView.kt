/*
 * View contract for a media list with an edit mode. getAdapter exposes the MediaPagerAdapter, and
 * getPayForm returns a non-null String, unlike the nullable one in GiftView2 and MainHomeView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.ui.mine.adapter.MediaPagerAdapter

interface MineListView : IView {

    fun refreshTabs()

    fun onDeleteSuccess(position: Int)

    fun onPaySuccess()

    fun isEditMode(): Boolean

    fun onPictureTypeChanged(index: Int)

    fun getAdapter(): MediaPagerAdapter


    fun getPayForm(): String
}
