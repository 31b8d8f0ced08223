/*
 * Presenter contract typed to PayInputView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface PayInputPresenter : IPresenter<PayInputView>
