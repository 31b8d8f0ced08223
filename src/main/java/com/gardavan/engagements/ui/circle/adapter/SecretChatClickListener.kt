package com.gardavan.engagements.ui.circle.adapter

import android.view.View
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 私聊 in activity mode opens a private chat with the poster.
 */
internal class SecretChatClickListener(private val adapter: MainCircleAdapter, private val item: MainHomeBean.Data) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) return
        PopupDialogs.openChatWithUser(v.context, item)
    }
}
