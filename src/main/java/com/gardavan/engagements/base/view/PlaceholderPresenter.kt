/*
 * Presenter contract bound to PlaceholderView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface PlaceholderPresenter : IPresenter<PlaceholderView>
