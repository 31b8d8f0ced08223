/*
 * Handles a tap on a list entry's call action. It first marks the activity's pendingSex, then
 * reads the remaining free lianMai count from App.getScreenMaxSide().frequencyData. With a
 * positive count it asks for confirmation through a LianMaiConfirmListener; otherwise it shows the
 * user card, whose call button runs a CallClickListener. Both follow-up listeners read listContext
 * and position back from this instance.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.utils.PopupDialogs

internal class FrequencyClickListener(val listContext: DynamicListContext, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        listContext.activity.pendingSex = "9"
        // A null count returns here, after pendingSex is already set, and shows no dialog. The
        // count is text turned into a number, so "2" leads to the confirmation and "0" to the user
        // card.
        val lianMaiCount = App.getScreenMaxSide().frequencyData.lianMaifrequency ?: return
        // 还有免费连麦次数时先确认是否使用，否则弹出用户卡片
        if (lianMaiCount.toInt() > 0) {
            PopupDialogs.showCheckSureDialog(
                listContext.activity,
                "会员每天有2次（剩余${lianMaiCount.toInt()}次）免费连麦的机会，是否使用1次机会",
                LianMaiConfirmListener(this)
            )
        } else {
            // Assumes the entry at position is a MainHomeBean.Data, the same cast the follow-up
            // listeners make.
            val mData = listContext.activity.dataList[position] as MainHomeBean.Data
            PopupDialogs.showUserCardDialog(
                listContext.activity,
                CallClickListener(this),
                mData.name,
                mData.headimgurl
            )
        }
    }
}
