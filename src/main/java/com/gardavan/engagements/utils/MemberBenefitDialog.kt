/*
 * Builds a membership benefits dialog showing the current user's avatar blurred, a two-column grid
 * of six fixed feature labels, and an HTML title and subtitle. The submit button passes its
 * TextView to clickListener and then dismisses; the cancel area only dismisses. Both close the
 * dialog held in dismissRef and skip the dismiss when its element is null.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.mine.adapter.AuthenticationNewSmallAdapter
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

class MemberBenefitDialog(
    private val context: Context,
    val benefitText: String,
    val contentHtml: String,
    val buttonText: String,
    val clickListener: View.OnClickListener,
    val dismissRef: Ref.ObjectRef<BaseDialog>,
    context2: Context,
    theme: Int)
    :BaseDialog(context2,theme) {
    override fun bindView(holder: DialogViewHolder?) {
        val title = holder?.findView<TextView>(2131297907)
        val subtitle = holder?.findView<TextView>(R.id.subtitle)
        val tvSubmit = holder?.findView<TextView>(R.id.tv_submit)
        val cancel = holder?.findView<RelativeLayout>(2131297162)
        val imgAvatar = holder!!.findView<ImageView>(2131296670)
        val component = App.appComponent
        // Each link here is forced with !!, so the dialog can only be bound once the app component
        // holds personal info with a user info entry; otherwise binding throws.
        val pm = component!!.dataManager.personalInfo!!
        val userInfo = pm.data!!.userInfo!!
        val headimgurl = userInfo.headimgurl
        //加载头像模糊
        ImageLoader.loadBlurredFromPath(context, headimgurl, imgAvatar)
        val list = mutableListOf<String>()
        val recycler = holder.findView<RecyclerView>(R.id.authentication_recycler)
        list.add("无限发布约会")
        list.add("查看社交账号")
        list.add("查看历史访客")
        list.add("可快速打招呼")
        list.add("阅后即焚延时")
        list.add("直接报名约会")
        // Six labels at two per row fill three rows.
        val layoutManager = GridLayoutManager(context, 2) //创建布局管理
        recycler.layoutManager = layoutManager
        val adapter = AuthenticationNewSmallAdapter(3, list)
        recycler.adapter = adapter
        title?.text = Html.fromHtml(benefitText)
        // Only title and subtitle go through HTML parsing; the button label is plain text.
        subtitle?.text =Html.fromHtml(contentHtml)
        tvSubmit?.text = buttonText
        if (tvSubmit != null) {
            tvSubmit.setOnClickListener(MemberBenefitForwardTextListener(this,tvSubmit))
        }
        cancel?.setOnClickListener(MemberBenefitDismissListener(this))
    }
}
