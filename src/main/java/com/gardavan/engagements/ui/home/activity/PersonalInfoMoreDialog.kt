/*
 * Options dialog for PersonalInfoActivity. bindView finds the blacklist, report, cancel and close
 * views and attaches a listener to each. Every listener receives this dialog, so it can reach
 * activity and its dialogs. The blacklist and report views are looked up by numeric ids, and
 * cancel and close by named ids.
 */
package com.gardavan.engagements.ui.home.activity

import android.content.Context
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder

class PersonalInfoMoreDialog(val activity: PersonalInfoActivity, context: Context, layout: Int) : BaseDialog(context, layout) {
    override fun bindView(holder: DialogViewHolder) {
        //拉黑
        val blacklistTv = holder.findView<TextView>(2131297795)
        //举报
        val reportTv = holder.findView<TextView>(2131297816)
        //取消
        val cancelTv = holder.findView<TextView>(R.id.cancel)
        //关闭
        val close = holder.findView<View>(R.id.close)

        // Cancel and close get separate listener classes, though both are bound to this dialog.
        cancelTv.setOnClickListener(PersonalInfoCancelListener(this))

        close.setOnClickListener(PersonalInfoCloseListener(this))

        //黑名单
        blacklistTv.setOnClickListener(BlacklistClickListener2(this))

        //举报
        reportTv.setOnClickListener(ReportClickListener(this))
    }
}
