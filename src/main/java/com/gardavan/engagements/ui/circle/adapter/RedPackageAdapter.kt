package com.gardavan.engagements.ui.circle.adapter

import android.view.View
import android.widget.ImageView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.EnvelopesDetailsBean
import com.gardavan.engagements.ui.circle.activity.EnvelopesDataToken
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson

/**
 * One receiver of a red packet per row; each entry is the JSON of an EnvelopesDetailsBean.Data.
 */
class RedPackageAdapter(list: ArrayList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.red_package_item, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val data = Gson().fromJson<EnvelopesDetailsBean.Data>(item, EnvelopesDataToken().type)
        ImageLoader.loadWithPlaceholder(mContext, data.headimgurl, helper.getView<ImageView>(R.id.receive_head))
        helper.setText(R.id.receive_name, data.name)
        helper.setText(R.id.receive_time, DateUtils.formatTime(data.time * 1000))
        helper.setText(R.id.receive_money, data.receiveMoney + "元")
        // optimum "1" marks the largest share once the packet is empty.
        helper.getView<View>(R.id.receive_best).visibility = if (data.optimum == "1") View.VISIBLE else View.GONE
    }
}
