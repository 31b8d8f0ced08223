/*
 * Presenter contract bound to LocationSearchView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface LocationSearchPresenter : IPresenter<LocationSearchView>
