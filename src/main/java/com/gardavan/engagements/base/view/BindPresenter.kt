/*
 * Declares a presenter type whose IPresenter type argument is BindView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface BindPresenter : IPresenter<BindView>
