/*
 * Draws a chain of gift steps in which each item links to its neighbours with left and right
 * connector lines, and a few fixed positions carry extra markers. Binding reads nothing from the
 * item itself and decides everything from layoutPosition and the size of the data list.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.GoddessGiftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GoddessAdapter protected constructor() : BaseQuickAdapter<GoddessGiftBean.Data, BaseViewHolder>(R.layout.item_goddess_gift) {

    override fun convert(holder: BaseViewHolder, data: GoddessGiftBean.Data?) {
        val rightLine = holder.getView<LinearLayout>(R.id.right_line)
        val leftLine = holder.getView<LinearLayout>(R.id.left_line)
        val imgGift = holder.getView<ImageView>(R.id.img_gift)
        val imgHead = holder.getView<ImageView>(R.id.img_head)
        if (holder.layoutPosition == 0) {
            leftLine.visibility = View.GONE
        } else {
            leftLine.visibility = View.VISIBLE
        }

        // The last item has no right neighbour, so with a single item both connectors are hidden.
        if (holder.layoutPosition == this.data.size - 1) {
            rightLine.visibility = View.GONE
        } else {
            rightLine.visibility = View.VISIBLE
        }


        // Only the fifth item (position 4) shows the gift image and only the sixth (position 5)
        // shows the head image, so lists of five or fewer items never show the head.
        if (holder.layoutPosition == 4) {
            imgGift.visibility = View.VISIBLE
        } else {
            imgGift.visibility = View.GONE
        }

        if (holder.layoutPosition == 5) {
            imgHead.visibility = View.VISIBLE
        } else {
            imgHead.visibility = View.GONE
        }

    }
}
