/*
 * Hosts a conversation list as a child fragment and decides what happens when a row is tapped.
 * addConversationListFragment, run from initEventAndData, adds a ByConversationListFragment,
 * points it at a conversation-list URI and registers this class as its item-click listener. Taps
 * arrive in onItemClick and go through handleItemClick, which drops repeats within one second,
 * opens a sub-list for gathered types, lets a global RongIM behavior listener take the click, and
 * otherwise asks SocialAccountPresenter to check the target. bindAccount, from the BindView
 * contract, opens a private chat with the given target id and title.
 */
package com.gardavan.engagements.ui.chat.fragment

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseMvpFragment
import com.gardavan.engagements.base.view.BindView
import com.gardavan.engagements.presenter.SocialAccountPresenter
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import io.rong.imkit.RongContext
import io.rong.imkit.RongIM
import io.rong.imkit.model.UIConversation
import io.rong.imlib.model.Conversation.ConversationType
import kotlin.math.abs

class ConversationListContainerFragment : BaseMvpFragment<SocialAccountPresenter>(), BindView,
        ByConversationListFragment.OnItemClickListener {

    /**
     * Set by addConversationListFragment; handleItemClick dereferences it with !!, so a click
     * before setup would throw.
     */
    private var conversationListFragment: ByConversationListFragment? = null

    companion object {
        fun newInstance(type: String, sexType: String): ConversationListContainerFragment {
            val args = Bundle()
            // Stored in the arguments bundle, which Android keeps when the fragment is recreated.
            args.putString("type", type)
            args.putString("sexType", sexType)

            val fragment = ConversationListContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 每两个Item的time会有间隔，快速点击会依赖view造成启动多次会话页
     *
     * @param intent 点击的位置
     */
    private fun handleItemClick(intent: Int) {
        // Needs the fragment's view to exist, since the click time is kept on it.
        val view = this.view!!

        // The time of the last tap lives as a tag on this fragment's root view; with no tag yet it
        // counts as 0, so the first tap passes.
        val tag = view.getTag(io.rong.callkit.R.id.rc_debounceClick_last_timestamp)
        val lastClickTimestamp = tag as Long?
                ?: 0L
        val now = SystemClock.uptimeMillis()
        // The new time is stored before the check, so every tap restarts the window: taps at 5000,
        // 5600 and 6500 ms let only the first through, since 600 and 900 are not over 1000.
        view.setTag(io.rong.callkit.R.id.rc_debounceClick_last_timestamp, now)
        if (abs(now - lastClickTimestamp) > 1000) {
            // The click position counts list header rows; with 1 header, position 3 maps to
            // adapter index 2, and a tap on the header gives -1, which the range check rejects.
            val position = intent - conversationListFragment!!.mList.headerViewsCount
            if (position >= 0 && position < conversationListFragment!!.mAdapter.count) {
                val item = conversationListFragment!!.mAdapter.getItem(position)
                // 获取item
                val uiConversation = item as UIConversation
                val type = uiConversation.conversationType
                // 聚合会话显示界面
                if (conversationListFragment!!.getGatherState(type)) {
                    RongIM.getInstance().startSubConversationList(activity!!, type)
                } else {
                    if (RongContext.getInstance().conversationListBehaviorListener != null) {
                        // A global listener that returns true takes over the click, and nothing
                        // more happens here.
                        if (RongContext.getInstance().conversationListBehaviorListener
                                .onConversationClick(activity, view, uiConversation)
                        ) {
                            return
                        }
                    }
                    // Clears the unread count on the row object before the presenter check.
                    uiConversation.unReadMessageCount = 0
                    mPresenter.checkSocialAccount(
                            uiConversation.conversationTargetId,
                            uiConversation.uiConversationTitle
                    )
                }
            }
        }
    }

    fun addConversationListFragment() {
        try {
            val childFragmentManager = childFragmentManager
            val transaction = childFragmentManager.beginTransaction()
            // commit() only schedules the transaction, so the setters below still reach this
            // instance before it is attached.
            conversationListFragment = ByConversationListFragment()
            transaction.add(
                    R.id.rong_conversationlist,
                    conversationListFragment!!
            )
            transaction.commit()

            val uri = Uri.parse("rong://" + context?.applicationInfo?.packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(
                            ConversationType.CUSTOMER_SERVICE.getName(),
                            "false"
                    )
                    .appendQueryParameter(
                            ConversationType.PRIVATE.getName(),
                            "false"
                    )
                    .appendQueryParameter(
                            ConversationType.GROUP.getName(),
                            "false"
                    )
                    .appendQueryParameter(
                            ConversationType.PUBLIC_SERVICE.getName(),
                            "false"
                    )
                    .appendQueryParameter(
                            ConversationType.APP_PUBLIC_SERVICE
                                    .getName(), "false"
                    )
                    .appendQueryParameter(ConversationType.SYSTEM.getName(), "true")
                    .build()
            conversationListFragment?.setUri(uri)
            conversationListFragment!!.setItemClick(this)
            conversationListFragment!!.setNeedShowDialog(true)
        } catch (e: IllegalStateException) {
            // Printed and swallowed, so a failed transaction does not crash the host screen.
            e.printStackTrace()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_conversation_list_container

    override fun initEventAndData() {
        addConversationListFragment()
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun bindAccount(targetId: String, targetTitle: String) {
        // activity!! needs the fragment to still be attached when this callback arrives.
        ConversationActivity
                .startPrivateChat(activity!!, targetId, targetTitle)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        handleItemClick(position)
    }
}
