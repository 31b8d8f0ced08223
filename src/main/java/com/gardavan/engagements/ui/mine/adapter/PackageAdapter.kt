/*
 * Renders wallet records from the list passed to the constructor. Each row shows the time, the
 * content and a blurred avatar, then branches on status to format the amount as money in or money
 * out.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.support.v4.content.ContextCompat
import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.WalletBalanceBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PackageAdapter(list: List<WalletBalanceBean.WalletData>) :
    BaseQuickAdapter<WalletBalanceBean.WalletData, BaseViewHolder>(R.layout.item_package, list) {

    override fun convert(helper: BaseViewHolder?, item: WalletBalanceBean.WalletData?) {
        helper!!.setText(R.id.time, item!!.time)
        helper.setText(R.id.content, item.content)
        ImageLoader.loadBlurredFromPath(mContext,item.headimgurl,helper.getView(2131296736))
        // Only status "1" counts as incoming: the name is shown and the amount gets a leading "+"
        // in CF94D5A, so money "20" reads "+20元". Any other status, null included, clears the name
        // and uses "-" in CFF4646.
        if (item.status=="1"){
            helper.setText(R.id.name, item.name)
            helper.setText(2131296957, "+"+item.money+"元")
            helper.getView<TextView>(2131296957).setTextColor(ContextCompat.getColor(this.mContext, R.color.CF94D5A))
        }else{
            helper.setText(R.id.name, "")
            helper.setText(2131296957, "-"+item.money+"元")
            helper.getView<TextView>(2131296957).setTextColor(ContextCompat.getColor(this.mContext, R.color.CFF4646))
        }

    }

}
