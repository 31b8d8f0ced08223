/*
 * Presenter contract typed to UserMessageView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface UserMessagePresenter : IPresenter<UserMessageView>
