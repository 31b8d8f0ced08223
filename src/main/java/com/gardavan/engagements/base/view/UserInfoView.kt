/*
 * Shows the nested PersonalInfoBean UserInfoBean or an empty state, can hide it, and scrolls to
 * top.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean

interface UserInfoView : IView {

    fun showUserInfo(userInfo: PersonalInfoBean.Data.UserInfoBean)

    fun showUserEmpty()

    fun hideUserInfo()

    fun scrollToTop()
}
