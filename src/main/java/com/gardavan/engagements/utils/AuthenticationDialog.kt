/*
 * Fills a dialog layout about verification: a blurred copy of the current user's avatar as
 * background, a two-column grid of six fixed privilege labels and, when type is 2, a replaced
 * title and body. The submit view and background get listeners that call back into this instance
 * through cardListener and dialogRef. dialogRef.element must hold the shown dialog before either
 * is clicked.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.ui.mine.adapter.AuthenticationNewSmallAdapter
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * 认证提示 dialog
 */
class AuthenticationDialog constructor(
    /**
     * 上下文
     */
    private val context: Context,
    /**
     * 标题类型
     * 2 真人认证
     */
    val type: Int,
    /**
     * 点击事件
     */
    val cardListener: View.OnClickListener,
    /**
     * 弹窗引用
     */
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    fa: Context,
    style: Int

) : BaseDialog(fa, style) {

    override fun bindView(holder: DialogViewHolder?) {

        val iconBackground = holder!!.findView(R.id.iconBackground) as ImageView
        val appComponent = App.appComponent
        // Reads the avatar URL from the cached personal info in the app component; any null along
        // this chain throws, so that info must be loaded before the dialog binds.
        val personalInfo: PersonalInfoBean.Data? = appComponent!!.dataManager.personalInfo!!.data
        val userInfo = personalInfo!!.userInfo
        val headimgurl = userInfo!!.headimgurl
        ImageLoader.loadBlurredFromPath(context, headimgurl, iconBackground)


        val dataBean = ArrayList<String>()

        dataBean.add("无限发布约会")
        dataBean.add("主动发起私聊")
        dataBean.add("查看历史访客")
        dataBean.add("男性约会即约")
        dataBean.add("设置红包照片")
        dataBean.add("领取红包特权")

        // 特权列表
        val jurisdictionRecycler = holder.findView(R.id.jurisdiction_recycler) as RecyclerView?
        // 认证
        val diamond_vip = holder.findView(R.id.diamond_vip) as TextView
        // 标题
        val title = holder.findView(2131297657) as TextView?
        // 内容
        val content = holder.findView(io.rong.imkit.R.id.text2) as TextView?

        val adapter = AuthenticationNewSmallAdapter(1, dataBean)

        // Two spans per row, so the six labels show as three rows of two.
        val manager = GridLayoutManager(context, 2)

        jurisdictionRecycler!!.layoutManager = manager

        jurisdictionRecycler.adapter = adapter

        // Only type 2 changes the texts; any other value keeps the layout's own title and content.
        if (type == 2) {
            title!!.text = "真人认证流程更新"
            content!!.text = "10秒完成就能上传新照片啦"
        }

        // The submit handler runs cardListener with diamond_vip and then dismisses.
        diamond_vip.setOnClickListener(AuthSubmitClickListener(this, diamond_vip))
        // Tapping the background only dismisses and never calls cardListener.
        holder.findView<View>(R.id.dialog_background)!!.setOnClickListener(AuthCloseClickListener(this))
    }
}
