package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

/**
 * Presenter contract bound to PayButtonView; same members as PayTextView.
 */
interface PayButtonPresenter : IPresenter<PayButtonView>
