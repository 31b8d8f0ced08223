/*
 * Ignores the clicked view and hands the stored context and MainHomeBean.Data to
 * PopupDialogs.openChatWithUser.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import com.gardavan.engagements.model.bean.MainHomeBean

class ProfileOpenClickListener(
    private val context: Context,
    private val data: MainHomeBean.Data
) : View.OnClickListener {

    override fun onClick(view: View) {
        PopupDialogs.openChatWithUser(context, data)
    }
}
