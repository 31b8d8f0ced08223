/*
 * Binds blacklist entries to rv_item_blacklist rows, each with a blurred avatar and the name. The
 * constructor flag showRemove puts every row in one of two modes: a visible remove button, or the
 * view time in its place.
 */
package com.gardavan.engagements.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.BlackListBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BlackListAdapter(private val showRemove: Boolean, list: MutableList<BlackListBean.Data>?) : BaseQuickAdapter<BlackListBean.Data, BaseViewHolder>(R.layout.rv_item_blacklist, list) {

    override fun convert(helper: BaseViewHolder?, item: BlackListBean.Data?) {
        val iv_pic = helper?.getView<ImageView>(R.id.iv_pic)
        val tv_name = helper?.getView<TextView>(R.id.tv_name)
        val tv_remove = helper?.getView<TextView>(R.id.tv_remove)
        val tv_time = helper?.getView<TextView>(R.id.tv_time)
        ImageLoader.loadBlurredFromPath(mContext, item?.headimgurl, iv_pic)
        tv_name?.text = item?.name
        // The remove tap is registered on every row, so the adapter's item-child click listener
        // can react to it. In time mode the view is GONE.
        helper?.addOnClickListener(R.id.tv_remove)
        if (showRemove) {
            tv_time?.visibility = View.GONE
            tv_remove?.visibility = View.VISIBLE
        } else {
            tv_time?.visibility = View.VISIBLE
            // viewTime must be non-null here. It is scaled by 1000 before DateUtils.formatTime, so
            // a viewTime of 60 is passed as 60000.
            tv_time?.text = DateUtils.formatTime(item?.viewTime!! * 1000)
            tv_remove?.visibility = View.GONE

        }

    }
}
