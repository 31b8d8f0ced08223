/*
 * Presenter contract bound to UserInfoView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface UserInfoPresenter : IPresenter<UserInfoView>
