/*
 * Returns the tapped sub-occupation name as chooseResult, together with the mode, and closes the
 * picker at once, so occupation mode needs no confirm button.
 */
package com.gardavan.engagements.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 选择职业监听器
 */
internal class WorkTwoItemClickListener(private val activity: MenuChooseActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent()
        intent.putExtra("chooseResult", activity.workTwos[position].name)
        intent.putExtra("type", activity.type)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
