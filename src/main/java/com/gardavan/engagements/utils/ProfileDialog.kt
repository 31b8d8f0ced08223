/*
 * Shows a user's name and a head image loaded from headImageUrl. It then binds submit and close to
 * listener classes that receive this dialog, which gives them access to submitListener and
 * dialogRef.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * 付费连麦 card for one user: name and head image; submit hands its text view to submitListener,
 * then closes.
 */
class ProfileDialog(
    private val name: String,
    private val context: Context,
    private val headImageUrl: String,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    val submitListener: View.OnClickListener,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        holder.setText2(R.id.name, name)
        // The image loads with this class's own context, not the fc passed to BaseDialog.
        ImageLoader.loadWithPlaceholder(context, headImageUrl, holder.findView<ImageView>(R.id.head_img))
        val submit = holder.findView<TextView>(R.id.tv_submit)
        // The submit listener also receives the submit view itself.
        submit.setOnClickListener(ProfileSubmitClickListener(this, submit))
        holder.findView<View>(R.id.close).setOnClickListener(ProfileCloseClickListener(this))
    }
}
