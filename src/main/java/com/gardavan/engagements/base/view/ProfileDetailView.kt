/*
 * Profile screen contract that supplies a header View and the pay form. It shows a
 * PersonalInfoBean profile and an ArrayList of say-hello items, and drives tabs, follow state and
 * collapse.
 */
package com.gardavan.engagements.base.view

import android.view.View
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.model.bean.PersonalInfoBean

interface ProfileDetailView : IView {

    fun getHeaderView(): View

    fun showTab(position: Int)

    /**
     * showTab2Flag is a nullable Boolean, so callers may pass null here.
     */
    fun showTabWithFlag(position: Int, showTab2Flag: Boolean?)

    fun showProfile(data: PersonalInfoBean)

    fun showSayHelloList(data: ArrayList<ActiveSayhelloBeanMan.Data>)

    fun getPayForm(): String

    fun setFollowed(b: Boolean)

    fun showFollow()

    fun hideFollow()

    fun setCollapsed(b: Boolean)
}
