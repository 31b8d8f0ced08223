/*
 * Declares a presenter type whose IPresenter type argument is UserInfoView2.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface UserInfoPresenter2 : IPresenter<UserInfoView2>
