/*
 * Presenter contract typed to RefreshView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface RefreshPresenter : IPresenter<RefreshView>
