/*
 * Chat screen fragment built on the RongIM conversation UI: it supplies its own MessageAdapter,
 * sends typed text as a text message with any @mentions, and scrolls the message list to the end
 * when an input panel is toggled. On setup it finds the list and the bottom extension bar in the
 * inflated view, attaches an ExtensionLayoutChangeListener to the list, and installs a
 * RegularFilterListener as the send-message listener. That listener and ScrollToBottomTask read
 * the internal listView, extension and extensionExpanded fields, so initView must have set them
 * before either can act.
 */
package com.gardavan.engagements.ui.chat.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.gardavan.engagements.base.BaseMvpConversationFragment
import com.gardavan.engagements.base.view.ProfileView
import com.gardavan.engagements.presenter.ChatDetailPresenter
import com.gardavan.engagements.adapter.MessageAdapter
import com.gardavan.engagements.utils.im.RegularFilterListener
import io.rong.callkit.R
import io.rong.common.RLog
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.actions.IClickActions
import io.rong.imkit.mention.RongMentionManager
import io.rong.imkit.widget.adapter.MessageListAdapter
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class ConversationFragment2 : BaseMvpConversationFragment<ChatDetailPresenter>(), ProfileView {

    /**
     * Kept from onResolveAdapter so showProfile can redraw the message rows; null until the base
     * class has asked for an adapter.
     */
    private var messageAdapter: MessageAdapter? = null

    interface ExtensionListener

    override fun initEventAndData() {
        initView()
        initSendMessageListener()
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Redraws every message row from the adapter; does nothing before onResolveAdapter has run.
     */
    override fun showProfile() {
        messageAdapter?.notifyDataSetChanged()
    }

    override fun showError() {
    }

    override fun showLoading(cancelable: Boolean) {
    }

    override fun showLoading(cancelable: Boolean, msg: String) {
    }

    override fun showMoreClickItem(): Boolean {
        return true
    }

    override fun getMoreClickActions(): List<IClickActions> {
        val actions = ArrayList<IClickActions>()
        // Returns a fresh list holding the base actions, so entries can be added here without
        // touching the base list.
        actions.addAll(super.getMoreClickActions())
        return actions
    }

    override fun onResolveAdapter(context: Context?): MessageListAdapter {
        val messageAdapter = MessageAdapter(context)
        this.messageAdapter = messageAdapter
        return messageAdapter
    }

    /**
     * 初始化View相关方法
     */
    private fun initView() {
        // Both lookups go through mView, so the view must already be inflated; if the list is not
        // found, no layout listener is attached and scrolling never happens.
        extension = mView?.findViewById(R.id.rc_extension)
        listView = mView?.findViewById(R.id.rc_list)

        // Every layout pass of the list reaches this listener, which turns it into expand and
        // collapse events.
        listView?.addOnLayoutChangeListener(ExtensionLayoutChangeListener(this))
    }

    /**
     * 初始化text监听事件
     */
    private fun initSendMessageListener() {
        // Set on the RongIM singleton, so it covers messages sent through RongIM, not only those
        // from this screen.
        RongIM.getInstance().setSendMessageListener(RegularFilterListener())
    }

    public override fun onSendToggleClick(v: View?, text: String) {
        // 空消息
        if (TextUtils.isEmpty(text)) {
            RLog.e("ConversationFragment", "text content must not be null")
            return
        }
        // 应该掐头去尾
        if (TextUtils.isEmpty(text.trim { it <= ' ' })) {
            RLog.e("ConversationFragment", "text content must not be null")
            return
        }
        val textMessage = TextMessage.obtain(text)
        // @信息
        val mentionedInfo = RongMentionManager.getInstance().onSendButtonClick()
        if (mentionedInfo != null) {
            // The id "-1" in the list marks a mention of everyone, so the message is typed ALL;
            // any other set of ids gives PART.
            if (mentionedInfo.mentionedUserIdList.contains("-1")) {
                mentionedInfo.type = MentionedInfo.MentionedType.ALL
            } else {
                mentionedInfo.type = MentionedInfo.MentionedType.PART
            }
            textMessage.mentionedInfo = mentionedInfo
        }
        // targetId and conversationType come from the base fragment and pick the chat that
        // receives the message.
        val message = Message.obtain(targetId, conversationType, textMessage)
        // 发送消息
        RongIM.getInstance().sendMessage(message, null, null, null as IRongCallback.ISendMessageCallback?)
    }

    override fun onPluginToggleClick(v: View?, plugins: ViewGroup?) {
        // Both toggles only scroll, and the scroll happens only when the bar is already expanded.
        scrollListToBottom()
    }

    override fun onEmoticonToggleClick(v: View, extensionBoard: ViewGroup) {
        scrollListToBottom()
    }

    /**
     * 展开时收起扩展栏
     */
    override fun hideExtension() {
        // Collapses only when the bar exists, is expanded and has an input field; in any other
        // state the call does nothing.
        if (extension != null) {
            if (extension!!.isExtensionExpanded) {
                if (extension!!.inputEditText != null) {
                    extension?.collapseExtension()
                }
            }
        }
    }

    /**
     * 设置扩展栏监听
     *
     * @param listener 扩展栏监听
     */
    fun setExtensionListener(listener: ExtensionListener) {
        this.extensionListener = listener
    }

    /**
     * 滑动ListView显示最后一个Item
     */
    private fun scrollListToBottom() {
        if (extension != null) {
            if (extension!!.isExtensionExpanded) {
                if (extension!!.inputEditText != null) {
                    // Posted with a 300 ms delay, so the scroll runs on a later pass of the main
                    // thread rather than inside the current click.
                    listView?.postDelayed(
                        ScrollToBottomTask(
                            this
                        ), 300L
                    )
                }
            }
        }
    }

    /**
     * 消息列表
     */
    internal var listView: ListView? = null

    /**
     * 底部扩展栏
     */
    internal var extension: RongExtension? = null

    /**
     * 扩展栏是否展开
     */
    internal var extensionExpanded: Boolean = false

    /**
     * 扩展栏的各种监听
     */
    private var extensionListener: ExtensionListener? = null
}
