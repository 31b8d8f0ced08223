/*
 * Routes taps on a search card's heart and photo to the search presenter or to the profile screen,
 * finding the card in the activity's dataList by its adapter position.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter

internal class SearchItemChildClickListener(private val activity: HomeSearchActivity) : BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The heart follows or unfollows the card's user (the current state is passed, setPageState
     * flips it); the photo opens the profile.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val item = activity.dataList[position]
        when (view.id) {
            R.id.iv_caidan -> {
                // A card of the signed-in user's own sex is refused with a toast before any follow
                // request is made.
                if (App.sex2 == item.sex) {
                    PopupDialogs.showToastText("同性不可以加入喜欢")
                    return
                }
                // Only followstatus "1" counts as followed; any other value, empty included,
                // passes false.
                activity.mPresenter.toggleFollow(item.followstatus == "1", item.dsuid, position)
            }
            R.id.iv_pic -> {
                if (PopupDialogs.isFastClick()) return
                PersonalInfoActivity.start(item.sex, item.dsuid, activity)
            }
        }
    }
}
