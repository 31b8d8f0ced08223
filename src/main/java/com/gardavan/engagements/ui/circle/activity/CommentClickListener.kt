package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.MainHomeBean

/**
 * Confirmed answering a comment: the input box opens for the post at position.
 */
internal class CommentClickListener(private val activity: CircleProgramActivity,
                                    private val position: Int,
                                    private val data: MainHomeBean.Data) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectedPosition = position
        activity.shareDialog!!.show()
    }
}
