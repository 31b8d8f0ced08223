/*
 * Presenter contract bound to HomeListView, adding no methods of its own.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface HomePresenter : IPresenter<HomeListView>
