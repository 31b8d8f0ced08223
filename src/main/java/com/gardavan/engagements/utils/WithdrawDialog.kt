/*
 * Binds a withdrawal dialog that shows the amount, lets the user pick one of three methods and
 * reports the pick. One local holder, starting at "ali", is shared by the three select listeners,
 * which write their key into it. The submit listener reads that holder on click, passes its value
 * with amount to callback and then dismisses. The wechat row is hidden in audit mode, and a zero
 * or negative balance disables the package row and shows an insufficient-balance message.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

class WithdrawDialog constructor(
    /**
     * 提现金钱
     */
    val amount: String,
    /**
     * 选择支付方式
     */
    val callback: WithdrawCallback,
    /**
     * 弹窗引用
     */
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    /**
     * 余额
     */
    private val balance: String,
    /**
     * 上下文
     */
    private val context: Context,
    fa: Context,
    style: Int
) : BaseDialog(fa, style) {

    override fun bindView(holder: DialogViewHolder?) {
        // 默认选择支付宝
        val selectedRef = Ref.ObjectRef<String>()
        // Starting at "ali" means a submit with no row tapped still sends a key; the icons start
        // in whatever state the layout gives them.
        selectedRef.element = "ali"
        // Each lookup uses ?. with a nullable cast, so a null holder or a missing view gives null,
        // and the later ?. calls skip it.
        val needMoney = holder?.findView(R.id.need_money) as TextView?
        val coin_text = holder?.findView(R.id.coin_text) as TextView?
        val confirm_ok = holder?.findView(R.id.copy_button3) as TextView?
        val withdraw = holder?.findView(2131296414) as ImageView?
        val alipayLayout = holder?.findView(R.id.alipay_layout) as RelativeLayout?
        val wechatLayout = holder?.findView(R.id.wechat_layout) as RelativeLayout?
        val packageLayout = holder?.findView(R.id.package_layout) as RelativeLayout?
        val alipayIcon = holder?.findView(R.id.alipay_icon) as ImageView?
        val wechatIcon = holder?.findView(R.id.wechat_icon) as ImageView?
        val packageIcon = holder?.findView(R.id.package_icon) as ImageView?
        val dialog_select_image = holder?.findView(R.id.dialog_select_image) as ImageView?
        if (AppModeUtils.isAuditMode()) {
            // In audit mode, hiding this row removes the only way to pick "wx".
            wechatLayout?.visibility = View.GONE
        } else {
            wechatLayout?.visibility = View.VISIBLE
        }
        coin_text?.text = "¥ $amount"
        confirm_ok?.setOnClickListener(WithdrawSubmitClickListener(this, selectedRef))
        withdraw?.setOnClickListener(WithdrawCloseClickListener(this))
        alipayLayout?.setOnClickListener(AliPaySelectListener(selectedRef, alipayIcon, wechatIcon, packageIcon))
        wechatLayout?.setOnClickListener(WechatSelectListener(selectedRef, alipayIcon, wechatIcon, packageIcon))
        packageLayout?.setOnClickListener(PackageSelectListener(selectedRef, alipayIcon, wechatIcon, packageIcon))

        if (balance.toDouble() <= 0) {
            // A disabled row gets no clicks, so "package" cannot be chosen while the balance is
            // not positive.
            packageLayout?.setEnabled(false)
            dialog_select_image?.setImageResource(R.drawable.cate_gray)
            // 余额文字
            needMoney?.text = "钱包余额不足"
            // 颜色
            needMoney?.setTextColor(ContextCompat.getColor(context, R.color.cl_999999))
        } else {
            dialog_select_image?.setImageResource(R.drawable.right)
            // 余额文字
            needMoney?.text = "钱包余额支付"
            // 颜色
            needMoney?.setTextColor(ContextCompat.getColor(context, R.color.cl_777cf6))
        }


    }

}
