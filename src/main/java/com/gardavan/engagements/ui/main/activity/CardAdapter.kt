/*
 * Supplies a card-slide panel with ActiveSayhelloBeanMan.Data items, one item_tantan_man card
 * each. bindView reuses the TanTanAdapter.ViewHolder kept in the view's tag or builds one, appends
 * it and a false flag to MainActivity's cardViews and cardFlags, attaches the avatar click
 * listener, then binds the item.
 */
package com.gardavan.engagements.ui.main.activity

import android.graphics.Rect
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.ui.main.adapter.TanTanAdapter
import kotlin.jvm.internal.Ref

class CardAdapter(val activity: MainActivity,
                  val list: ArrayList<ActiveSayhelloBeanMan.Data>,
                  private val currentIndex: Ref.IntRef) : com.stone.card.library.CardAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(i: Int): Any {
        return list[i]
    }

    /**
     * The drag area is the bounds of the rl child, given in its parent's coordinates.
     */
    override fun obtainDraggableArea(view: View): Rect {
        val contentView = view.findViewById<View>(R.id.rl)
        val left = contentView.left
        val right = contentView.right
        val top = contentView.top
        val bottom = contentView.bottom

        return Rect(left, top, right, bottom)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tantan_man
    }

    override fun bindView(view: View, i: Int) {
        val viewHolder =
                if (view.tag != null) {
                    view.tag as TanTanAdapter.ViewHolder
                }
                else{
                    // A reused holder keeps the currentIndex and position it was built with; only
                    // the data passed to bind changes.
                    val holder = TanTanAdapter.ViewHolder(currentIndex.element, i, activity, view)

                    view.tag = holder

                    holder
                }
        // Each call appends one entry to both lists, even when the holder is reused.
        activity.cardViews.add(viewHolder)
        activity.cardFlags.add(false)

        viewHolder.avatarView.setOnClickListener(SayHelloItemClickListener(this@CardAdapter, i))

        viewHolder.bind(list[i])
    }
}
