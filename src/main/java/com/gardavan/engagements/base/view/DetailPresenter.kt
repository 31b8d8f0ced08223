/*
 * Declares a presenter type whose IPresenter type argument is DetailView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface DetailPresenter : IPresenter<DetailView>
