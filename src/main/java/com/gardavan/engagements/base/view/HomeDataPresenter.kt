/*
 * Presenter contract typed to HomeDataView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface HomeDataPresenter : IPresenter<HomeDataView>
