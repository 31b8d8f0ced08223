/*
 * View contract that shows a PersonalInfoBean user record for editing and reports a successful
 * save.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean

interface EditUserView : IView
{
    fun showEditUser(info: PersonalInfoBean.Data.UserInfoBean)

    fun showSaveSuccess()
}
