/*
 * Confirmation dialog for blacklisting a user. bindView sets its title and content texts and wires
 * two buttons, one to PersonalInfoDismissListener and one to BlacklistClickListener, each given
 * this dialog.
 */
package com.gardavan.engagements.ui.home.activity

import android.content.Context
import android.widget.TextView
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import com.yalantis.ucrop.R as UcropR
import io.rong.imkit.R

class BlacklistDialog(val listener: BlacklistClickListener2, context: Context, layout: Int) : BaseDialog(context, layout) {

    /**
     * holder is dereferenced with !!, so a null holder throws. Both buttons are found by numeric
     * resource ids.
     */
    override fun bindView(holder: DialogViewHolder?) {
        holder!!.setText2(R.id.title, "确定来黑该用户吗？")
        holder.setText2(UcropR.id.content, "拉黑后看不见彼此动态和约会")
        holder.findView<TextView>(2131296390).setOnClickListener(PersonalInfoDismissListener(this))

        holder.findView<TextView>(2131296398).setOnClickListener(BlacklistClickListener(this))
    }
}
