/*
 * Presenter contract typed to InsideBaseView, declaring nothing further.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface InsidePresenter : IPresenter<InsideBaseView>
