/*
 * Paged list contract over UserMessageByTypeBean.Data that also shows a user block from
 * PersonalInfoBean. It supplies its own RequestUserMessageByType through getRequestData and
 * reports messages with an Int code.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.UserMessageByTypeBean

interface PersonalInfoView : IView {

    fun loadData(list: List<UserMessageByTypeBean.Data>)

    fun refreshData(list: List<UserMessageByTypeBean.Data>)

    fun finishRequest()

    fun getRequestData(): RequestUserMessageByType

    fun setLoadMoreEnabled(b: Boolean)

    fun showMessage(msg: String, code: Int)

    /**
     * Takes the nested UserInfoBean, the same type that UserInfoView.showUserInfo takes.
     */
    fun showUserInfo(userInfo: PersonalInfoBean.Data.UserInfoBean)
}
