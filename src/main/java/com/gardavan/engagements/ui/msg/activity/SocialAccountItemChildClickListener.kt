/*
 * Implements the adapter's child-click callback for SocialAccountActivity rows with an empty body,
 * so handling a tap changes nothing.
 */
package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class SocialAccountItemChildClickListener(private val activity: SocialAccountActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

    }

}
