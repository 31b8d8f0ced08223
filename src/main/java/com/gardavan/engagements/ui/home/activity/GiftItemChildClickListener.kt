/*
 * Handles the plus and minus buttons in the chosen-gifts list. It raises or lowers a gift's count,
 * removes the gift at zero, then recalculates the activity's total.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.R
import com.chad.library.adapter.base.BaseQuickAdapter

internal class GiftItemChildClickListener(private val activity: GiftActivity) : BaseQuickAdapter.OnItemChildClickListener {

    //update the count of chosen items
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            R.id.tv_add -> {
                activity.chosenGifts[position].count++
                activity.chooseAdapter.notifyItemChanged(position)
            }
            R.id.tv_jian -> {
                // Minus on a count of 1 removes the entry and rebinds the whole list, because
                // later positions shift. Counts [2, 1] with minus at position 1 leave [2].
                if (activity.chosenGifts[position].count == 1) {
                    activity.chosenGifts.removeAt(position)
                    activity.chooseAdapter.setNewData(activity.chosenGifts)
                } else {
                    activity.chosenGifts[position].count--
                    activity.chooseAdapter.notifyItemChanged(position)
                }
            }
        }
        // Runs after any child click, including ids not matched above.
        activity.updateTotalMoney()
    }
}
