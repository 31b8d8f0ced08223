/*
 * Presenter contract bound to PayTextView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface PayTextPresenter : IPresenter<PayTextView>
