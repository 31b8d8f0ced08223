/*
 * Presenter contract typed to TagView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface TagPresenter : IPresenter<TagView>
