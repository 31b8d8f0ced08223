/*
 * Click handler for one row of a three-way payment picker: it writes "ali" into the shared
 * selection holder, shows the on icon for alipayIcon and shows the off icon for the other two.
 */
package com.gardavan.engagements.utils

import android.view.View
import android.widget.ImageView
import com.gardavan.engagements.R
import kotlin.jvm.internal.Ref

/**
 * 支付宝选择
 */
class AliPaySelectListener constructor(
    private val selectedRef: Ref.ObjectRef<String>,
    private val alipayIcon: ImageView?,
    private val wechatIcon: ImageView?,
    private val packageIcon: ImageView?
) : View.OnClickListener {

    override fun onClick(view: View) {
        selectedRef.element = "ali"
        alipayIcon?.setImageResource(R.drawable.icon_select_on)
        wechatIcon?.setImageResource(R.drawable.icon_select_off)
        packageIcon?.setImageResource(R.drawable.icon_select_off)
    }
}
