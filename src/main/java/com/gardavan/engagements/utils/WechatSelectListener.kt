/*
 * Click handler for one row of a three-way payment picker: it writes "wx" into the shared
 * selection holder, shows the on icon for wechatIcon and shows the off icon for the other two.
 */
package com.gardavan.engagements.utils

import android.view.View
import android.widget.ImageView
import com.gardavan.engagements.R
import kotlin.jvm.internal.Ref

/**
 * 微信选择
 */
class WechatSelectListener constructor(
    private val selectedRef: Ref.ObjectRef<String>,
    private val alipayIcon: ImageView?,
    private val wechatIcon: ImageView?,
    private val packageIcon: ImageView?
) : View.OnClickListener {

    override fun onClick(view: View) {
        selectedRef.element = "wx"
        alipayIcon?.setImageResource(R.drawable.icon_select_off)
        wechatIcon?.setImageResource(R.drawable.icon_select_on)
        packageIcon?.setImageResource(R.drawable.icon_select_off)
    }
}
