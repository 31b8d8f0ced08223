package com.gardavan.engagements.ui.chat.fragment

import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.gardavan.engagements.adapter.ConversationAdapter
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imkit.widget.adapter.ConversationListAdapter

/**
 * The conversation list shown by ConversationListContainerFragment. Its rows are drawn by
 * ConversationAdapter, and a row tap goes to the container's listener (which checks the account
 * before opening the chat) instead of opening the conversation here.
 */
class ByConversationListFragment : ConversationListFragment() {

    private var itemClick: OnItemClickListener? = null

    /**
     * Set by the container. It switches on the long-press dialog of the kit's list; this list
     * offers none, so the flag is only kept.
     */
    private var needShowDialog = false

    interface OnItemClickListener {
        fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    }

    fun setItemClick(listener: OnItemClickListener) {
        itemClick = listener
    }

    fun setNeedShowDialog(needShowDialog: Boolean) {
        this.needShowDialog = needShowDialog
    }

    override fun onResolveAdapter(context: Context?): ConversationListAdapter {
        return ConversationAdapter(context)
    }

    /**
     * Without a listener the list opens the conversation itself.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (itemClick != null) {
            itemClick!!.onItemClick(parent, view, position, id)
        } else {
            super.onItemClick(parent, view, position, id)
        }
    }
}
