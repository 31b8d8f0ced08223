/*
 * Presenter contract bound to HomeFeedView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface HomeFeedPresenter : IPresenter<HomeFeedView>
