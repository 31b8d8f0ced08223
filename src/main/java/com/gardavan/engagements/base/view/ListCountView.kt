/*
 * View contract for a list count screen with per-position follow updates whose Boolean state may
 * be null.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ListCountBean

interface ListCountView : IView {
    fun showListCount(list: ListCountBean.Data)

    fun updateFollow(position: Int, state: Boolean?)

    fun updateFollowing(position: Int, state: Boolean?)

}
