/*
 * Fills each official notice row from a MainHomeBean.GfData. The headimgurl is loaded into the
 * head image with a placeholder, and name and content are set as text. No child click ids are
 * registered here.
 */
package com.gardavan.engagements.ui.circle.adapter

import android.widget.ImageView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The official notices above the circle feed: avatar, name and text.
 */
class MainOfficialAdapter(list: List<MainHomeBean.GfData>?) :
    BaseQuickAdapter<MainHomeBean.GfData, BaseViewHolder>(R.layout.item_main_official, list) {
    override fun convert(helper: BaseViewHolder, item: MainHomeBean.GfData) {
        ImageLoader.loadWithPlaceholder(mContext, item.headimgurl, helper.getView<ImageView>(R.id.head_img))
        helper.setText(R.id.name, item.name)
        helper.setText(R.id.content, item.content)
    }
}
