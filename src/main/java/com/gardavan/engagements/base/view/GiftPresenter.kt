/*
 * Presenter contract bound to GiftView; it declares no methods of its own.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface GiftPresenter : IPresenter<GiftView>
