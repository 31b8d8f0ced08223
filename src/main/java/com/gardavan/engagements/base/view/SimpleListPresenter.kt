package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

/**
 * Presenter contract for SimpleListView; attachView accepts only that view type.
 */
interface SimpleListPresenter : IPresenter<SimpleListView>
