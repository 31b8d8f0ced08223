/*
 * Offers a publish choice. bindView labels the content text according to the app mode and attaches
 * PublishChoiceClickListener to the submit view, passing the checkbox along. It attaches
 * PublishChoiceCloseListener to the close icon.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

class PublishChoiceDialog(val listener: View.OnClickListener,
                          val dismissRef: Ref.ObjectRef<BaseDialog>,
                          private val context: Context,
                          context2: Context,
                          themeResId: Int) : BaseDialog(context2, themeResId) {
    override fun bindView(holder: DialogViewHolder?) {
        val publishImg = holder?.findView<TextView>(R.id.tv_submit)
        val close = holder?.findView<ImageView>(R.id.close)
        val publishCheck = holder?.findView<CheckBox>(R.id.publish_check)
        val publishContent = holder?.findView<TextView>(R.id.publish_content)
        // One of two fixed labels is chosen by AppModeUtils.isActivityMode(); the !! means a null
        // holder or missing content view throws here.
        if (AppModeUtils.isActivityMode()){
            publishContent!!.text = "发布活动聚会"
        } else{
            publishContent!!.text = "发布夜蒲聚会"
        }
        // publishCheck may be null here, and the listener receives it as is.
        publishImg?.setOnClickListener(PublishChoiceClickListener(this,publishCheck))
        close?.setOnClickListener(PublishChoiceCloseListener(this))
    }
}
