package com.gardavan.engagements.ui.main.activity

import android.graphics.Rect
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.ui.main.adapter.TanTanAdapter
import com.stone.card.library.a_2
import kotlin.jvm.internal.Ref

/**
 * Card data is read from list by index. currentIndex is a shared holder, so a view holder captures
 * whatever value it has at the moment that holder is first created.
 */
class CardAdapter(private val activity: MainActivity,
                  private val list: ArrayList<ActiveSayhelloBeanMan.Data>,
                  private val currentIndex: Ref.IntRef) : a_2() {

    override fun a(): Int {
        return list.size
    }

    override fun a(i: Int): Any {
        return list[i]
    }

    override fun a(view: View): Rect {
        val contentView = view.findViewById<View>(R.id.rl)
        val left = contentView.left
        val right = contentView.right
        val top = contentView.top
        val bottom = contentView.bottom

        return Rect(left, top, right, bottom)
    }

    override fun b(): Int {
        return R.layout.item_tantan_man
    }

    /**
     * A tagged view reuses its holder, which keeps the currentIndex and position it was built
     * with, not i. Every call appends to cardViews and cardFlags, so the two lists grow in step.
     */
    override fun a(view: View, i: Int) {
        val viewHolder =
                if (view.tag != null) {
                    view.tag as TanTanAdapter.ViewHolder
                }
                else{
                    val holder = TanTanAdapter.ViewHolder(currentIndex.element, i, activity, view)

                    view.tag = holder

                    holder
                }
        activity.cardViews.add(viewHolder)
        activity.cardFlags.add(false)

        viewHolder.avatarView.setOnClickListener(SayHelloItemClickListener(this@CardAdapter, i))

        viewHolder.bind(list[i])
    }
}
