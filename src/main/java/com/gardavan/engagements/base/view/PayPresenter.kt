/*
 * Declares a presenter type whose IPresenter type argument is PayView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface PayPresenter : IPresenter<PayView>
