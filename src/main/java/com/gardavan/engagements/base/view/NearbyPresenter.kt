/*
 * Presenter contract typed to NearbyView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface NearbyPresenter : IPresenter<NearbyView>
