/*
 * A dialog that shows a person's name and head image with a fixed price prompt, offering
 * unlock-and-forward, unlock and cancel actions. All three actions dismiss the dialog held in
 * dialogRef. Only unlock-and-forward also passes the tapped view to itemClickListener, so the
 * caller decides what unlocking does. The context value is used for image loading and is separate
 * from the dialogContext and theme passed to BaseDialog.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import io.rong.callkit.R
import kotlin.jvm.internal.Ref

class WechatUnlockItem(
    private val name: String,
    private val context: Context,
    private val headImageUrl: String,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    val itemClickListener: View.OnClickListener,
    dialogContext: Context,
    themeResId: Int
) : BaseDialog(dialogContext, themeResId) {

    override fun bindView(holder: DialogViewHolder) {
        val nameView = holder.findView<TextView>(R.id.name)
        val headImg = holder.findView<ImageView>(R.id.headImg)
        val tvMoney = holder.findView<TextView>(R.id.tvMoney)
        nameView.text = name
        ImageLoader.loadWithPlaceholder(context, headImageUrl, headImg)
        // The prompt text is fixed here rather than built from any constructor value.
        tvMoney.text = "是否花费12元获取她的微信号"

        val unlockAndForward = holder.findView<TextView>(R.id.tvUnlockAndForward)
        unlockAndForward.setOnClickListener(UnlockAndForwardClickListener(this))

        val unlock = holder.findView<TextView>(R.id.tvUnlcok)
        unlock.setOnClickListener(UnlockClickListener(this))

        val cancel = holder.findView<RelativeLayout>(R.id.cancel)
        cancel.setOnClickListener(UnlockCancelClickListener(this))
    }
}
