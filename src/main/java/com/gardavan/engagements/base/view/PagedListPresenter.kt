/*
 * Presenter contract bound to PagedListView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface PagedListPresenter : IPresenter<PagedListView>
