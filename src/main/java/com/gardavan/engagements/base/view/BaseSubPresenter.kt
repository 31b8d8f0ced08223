/*
 * Presenter contract bound to BaseSubView, with no added methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface BaseSubPresenter : IPresenter<BaseSubView>
