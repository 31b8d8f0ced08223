/*
 * Binds IPresenter to BannerView and adds no methods beyond IPresenter's.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface BannerPresenter : IPresenter<BannerView>
