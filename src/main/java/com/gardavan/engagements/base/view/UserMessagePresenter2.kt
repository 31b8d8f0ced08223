/*
 * Declares a presenter type whose IPresenter type argument is UserMessageView2.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface UserMessagePresenter2 : IPresenter<UserMessageView2>
