/*
 * Presenter contract bound to MessageDetailView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface MessageDetailPresenter : IPresenter<MessageDetailView>
