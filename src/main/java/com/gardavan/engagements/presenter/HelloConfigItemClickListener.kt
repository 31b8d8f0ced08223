/*
 * Turns a tap on a greeting in the list into a chat message. It reads the presenter, userId and
 * status from the HelloConfigSubscriber that built it, and the greeting text from bean.data at the
 * tapped position.
 */
package com.gardavan.engagements.presenter

import android.view.View
import com.gardavan.engagements.model.bean.HelloConfigBean
import com.chad.library.adapter.base.BaseQuickAdapter

class HelloConfigItemClickListener(private val parent: HelloConfigSubscriber, private val bean: HelloConfigBean) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val presenter = parent.presenter
        val userId = parent.userId
        val status = parent.status
        // position indexes the same list that the dialog shows. The cast fails if that entry is
        // not a String.
        val text = bean.data[position] as String
        presenter.sendTextMessage(userId, status, text)
    }
}
