/*
 * Shows one MemberCoreBean.Data or a member-empty state, and supplies the pay form as a String.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.MemberCoreBean

interface MemberView : IView {

    fun showMemberCore(data: MemberCoreBean.Data)

    fun getPayForm(): String

    fun showMemberEmpty()
}
