/*
 * Opens the profile of the user behind a tapped red package entry. The stored entry at that
 * position is parsed with Gson, and a profile start helper is chosen by whether sex is present.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.EnvelopesDetailsBean
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson

class RedPackageItemClickListener(private val activity: RedPackageActivity): BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The list index must match the adapter row, because the tapped position is used directly.
        val toJson = activity.receivedList[position]
        val fromJson = Gson().fromJson<Any>(toJson, RedPackageDataToken().type) as EnvelopesDetailsBean.Data
        // An empty sex field uses the simple launch with only dsuid. Otherwise both sex and dsuid
        // are passed to the full launch.
        if (StringUtils.isEmpty(fromJson.sex)) {
            PersonalInfoActivity.startSimple(fromJson.dsuid, activity)
        } else {
            PersonalInfoActivity.start(fromJson.sex, fromJson.dsuid, activity)
        }
    }
}
