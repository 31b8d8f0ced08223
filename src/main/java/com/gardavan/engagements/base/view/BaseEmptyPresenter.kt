/*
 * Presenter contract whose view type is BaseEmptyView; it adds no members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface BaseEmptyPresenter : IPresenter<BaseEmptyView>
