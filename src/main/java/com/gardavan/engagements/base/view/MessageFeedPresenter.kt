package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

/**
 * Presenter contract for MessageFeedView; attachView accepts only that view type.
 */
interface MessageFeedPresenter : IPresenter<MessageFeedView>
