/*
 * Handles a tap on a post's LianMai control at the given list position: it sets the activity's
 * coverUid to "9", then either offers to spend one of the user's remaining free uses or, when none
 * are left, shows the post author's card with LianMaiPayListener.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.PopupDialogs

internal class LianMaiClickListener(internal val clickListener: ChildClickListener,
                                    internal val position: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        clickListener.activity.coverUid = "9"
        // A null count ends the tap with coverUid already changed; a non-numeric one makes
        // parseInt throw.
        if (App.userInfo.frequencyData.LianMaifrequency == null) {
            return
        }
        if (Integer.parseInt(App.userInfo.frequencyData.LianMaifrequency) > 0) {
            PopupDialogs.showCheckSureDialog(clickListener.activity,
                    "会员每天有2次（剩余${Integer.parseInt(App.userInfo.frequencyData.LianMaifrequency)}次）" +
                            "免费连麦的机会，是否使用1次机会",
                    LianMaiConfirmListener(this))
        } else {
            PopupDialogs.showUserCardDialog(clickListener.activity,
                    LianMaiPayListener(this),
                    clickListener.activity.dataList[position].name, clickListener.activity.dataList[position].headimgurl)
        }
    }
}
