/*
 * Presenter contract bound to RefreshableView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface RefreshablePresenter : IPresenter<RefreshableView>
