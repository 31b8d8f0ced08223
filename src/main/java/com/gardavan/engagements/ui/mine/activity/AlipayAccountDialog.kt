/*
 * Dialog for entering the Alipay name and account on PackageActivity. bindView prefills both
 * fields from the activity's userInfo zfbbddata, then wires the close button to
 * DialogCloseListener and the ok button to AlipayConfirmClickListener, which gets the two inputs
 * and uses dialogRef to dismiss the dialog.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import io.rong.callkit.R
import kotlin.jvm.internal.Ref

class AlipayAccountDialog(val activity: PackageActivity, val dialogRef: Ref.ObjectRef<BaseDialog?>, context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    override fun bindView(holder: DialogViewHolder?) {
        val nameInput = holder?.findView<EditText>(R.id.name)
        val accountInput = holder?.findView<EditText>(R.id.number)
        val close = holder?.findView<ImageView>(com.gardavan.engagements.R.id.close)
        val ok = holder?.findView<TextView>(com.gardavan.engagements.R.id.ok)
        if (nameInput != null) {
            nameInput.setText(activity.userInfo?.zfbbddata?.zfbname)
        }
        // Moves the cursor to the end of the prefilled name so typing continues after it.
        nameInput?.setSelection(nameInput.text.length)
        if (accountInput != null) {
            accountInput.setText(activity.userInfo?.zfbbddata?.zfbnumber)
        }
        close?.setOnClickListener(DialogCloseListener(this))
        ok?.setOnClickListener(AlipayConfirmClickListener(this, nameInput, accountInput))
    }
}
