/*
 * Declares a presenter type whose IPresenter type argument is MainHomeView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface MainHomePresenter : IPresenter<MainHomeView>
