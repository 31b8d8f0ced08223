/*
 * Lists the cities of a province by name in the three-column menu layout. A city flagged isSelect
 * is filled with the highlight colour and white text, and the rest stay white with black text.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.ProvinceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MenuProvinceTwoAdapter(data: MutableList<ProvinceBean.City>) :
    BaseQuickAdapter<ProvinceBean.City, BaseViewHolder>(R.layout.adapter_item_dialog_menu_three, data) {

    override fun convert(holder: BaseViewHolder, city: ProvinceBean.City?) {
        holder.setText(R.id.name, city?.name)
        val nameView = holder.getView<TextView>(R.id.name)

        // Both colours are set in either branch, so a reused row is fully restyled; a null city
        // throws NullPointerException instead of binding.
        if (city?.isSelect ?: throw NullPointerException()) {
            nameView.setBackgroundColor(ContextCompat.getColor(mContext, 2131099878))
            nameView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            nameView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            nameView.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
        }

    }
}
