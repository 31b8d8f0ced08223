/*
 * Binds a user card dialog from MainHomeBean.Data, showing the user's name and a blurred copy of
 * their avatar. It also attaches call, message and background-tap handlers. Call and message
 * dismiss first and then run callListener or messageListener, while a background tap only
 * dismisses. The message button is shown only when the current app user's memberstatus is "1".
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

class UserCardDialog constructor(
    /**
     * 用户数据
     */
    val data: MainHomeBean.Data,
    /**
     * 上下文
     */
    private val context: Context,
    /**
     * 弹窗引用
     */
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    /**
     * 电话点击监听
     */
    val callListener: View.OnClickListener,
    /**
     * 留言点击监听
     */
    val messageListener: View.OnClickListener,
    fa: Context,
    style: Int
) : BaseDialog(fa, style) {

    override fun bindView(holder: DialogViewHolder) {
        val name = holder.findView(io.rong.callkit.R.id.name) as TextView
        val personalInfoIcon = holder.findView(R.id.personal_info_icon) as ImageView
        val btn_call = holder.findView(R.id.btn_call) as TextView
        val btn_message = holder.findView(R.id.btn_message) as TextView
        val dialog_background = holder.findView(R.id.dialog_background) as RelativeLayout

        name.setText(data.name)
        // The avatar is loaded blurred into personalInfoIcon from the card user's headimgurl.
        ImageLoader.loadBlurredFromPath(context, data.headimgurl, personalInfoIcon)

        btn_call.setOnClickListener(UserCallClickListener(this))
        btn_message.setOnClickListener(UserMessageClickListener(this))
        dialog_background.setOnClickListener(UserCardClickListener(this))

        // Membership is read from App.userInfo, the current user, not from data, the user shown on
        // the card.
        val memberStatus = App.userInfo.memberstatus

        // Any value other than "1", null included, hides the message button.
        if (memberStatus == "1") {
            btn_message.visibility = View.VISIBLE
        }else{
            btn_message.visibility = View.GONE
        }
    }
}
