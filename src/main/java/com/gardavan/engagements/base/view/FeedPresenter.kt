/*
 * Presenter contract typed to FeedView, adding no members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface FeedPresenter : IPresenter<FeedView>
