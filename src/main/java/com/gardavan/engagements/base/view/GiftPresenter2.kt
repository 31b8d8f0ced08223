/*
 * Declares a presenter type whose IPresenter type argument is GiftView2.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface GiftPresenter2 : IPresenter<GiftView2>
