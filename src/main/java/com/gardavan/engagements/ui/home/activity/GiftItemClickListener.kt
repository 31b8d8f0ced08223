/*
 * Handles a tap on a catalogue gift. A gift not yet chosen is added with count 1, and one already
 * chosen has its count raised. It then rebinds the chosen list, starts an AnimatedPopup from the
 * gift image towards money_one, and updates the total.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.AnimatedPopup
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

internal class GiftItemClickListener(private val activity: GiftActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        var needAdd = true
        for (data in activity.chosenGifts) {
            // Gifts are matched by giftkey, so tapping the same gift twice gives one entry with
            // count 2, not two entries.
            if (data.giftkey == activity.giftData[position].giftkey) {
                data.count++
                needAdd = false
                break
            }
        }

        if (needAdd) {
            // The catalogue object itself is added, so its count is reset to 1 and then shared by
            // both lists.
            activity.giftData[position].count = 1
            activity.chosenGifts.add(activity.giftData[position])
        }

        activity.chooseAdapter.setNewData(activity.chosenGifts)

        val goodImg = view.findViewById<View>(R.id.gift_img)
        AnimatedPopup.Builder().apply {
            setActivity(activity)
            setAnchor(goodImg)
            setTarget(activity.findViewById<TextView>(R.id.money_one))
            // resolveUrl turns the gift's giftimgurl into the image shown by the popup.
            setImage(ImageLoader.resolveUrl(activity.giftData[position].giftimgurl))
        }.build().start()

        activity.updateTotalMoney()
    }
}
