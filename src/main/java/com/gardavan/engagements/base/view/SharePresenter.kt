/*
 * Presenter contract typed to ShareView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface SharePresenter : IPresenter<ShareView>
