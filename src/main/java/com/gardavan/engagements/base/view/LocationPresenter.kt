/*
 * Presenter contract typed to LocationView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface LocationPresenter : IPresenter<LocationView>
