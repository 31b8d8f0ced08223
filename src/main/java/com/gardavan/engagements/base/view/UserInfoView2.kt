/*
 * View contract that either shows a PersonalInfoBean user record or a placeholder instead.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean

interface UserInfoView2 : IView {

    fun showUserInfo(info: PersonalInfoBean.Data.UserInfoBean)

    fun showPlaceholder()
}
