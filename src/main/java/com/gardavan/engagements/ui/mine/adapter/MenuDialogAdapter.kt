/*
 * Lists menu options by name. Entries whose isSelect flag is set get their own text colour, and
 * all the others are black.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MenuDialogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MenuDialogAdapter(data: MutableList<MenuDialogBean>) :
    BaseQuickAdapter<MenuDialogBean, BaseViewHolder>(R.layout.adapter_item_dialog_menu_list, data) {

    override fun convert(holder: BaseViewHolder?, bean: MenuDialogBean?) {
        holder?.setText(R.id.name, bean?.name)
        val nameView = holder?.getView<TextView>(R.id.name)

        // A null bean throws NullPointerException here instead of binding as unselected, and a
        // null holder skips the name but still reaches this check.
        if (bean?.isSelect ?: throw NullPointerException()) {
            nameView?.setTextColor(ContextCompat.getColor(mContext, 2131099880))
        } else {
            nameView?.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
        }

    }
}
