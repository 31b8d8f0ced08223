/*
 * Shows PersonalOtherBean.Data or an empty state, a phone string and a followed flag. It supplies
 * getOtherUserId and the pay form, and can hide loading.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalOtherBean

interface PersonalOtherView : IView {

    fun showPersonalInfo(data: PersonalOtherBean.Data)

    fun showEmpty()

    fun showPhone(phone: String)

    fun getOtherUserId(): String

    fun hideLoading()

    fun setFollowed(followed: Boolean)

    fun getPayForm(): String
}
