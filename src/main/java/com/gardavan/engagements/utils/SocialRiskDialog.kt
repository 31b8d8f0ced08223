package com.gardavan.engagements.utils

import android.content.Context
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * 风险用户提醒: the user's social account is flagged, so the action that opened this is refused.
 * type tells where it was opened from (2: chat, publish, red packet); the text is the same for all.
 */
class SocialRiskDialog(
    val type: Int,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    context: Context,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        holder.findView<TextView>(R.id.tv_submit).setOnClickListener(RefDismissClickListener(dialogRef))
    }
}
