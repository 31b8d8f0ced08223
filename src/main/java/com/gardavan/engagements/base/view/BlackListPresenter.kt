/*
 * Declares a presenter type whose IPresenter type argument is BlackListView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface BlackListPresenter : IPresenter<BlackListView>
