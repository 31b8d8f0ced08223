/*
 * Tests of plain private chat: the RongIMClient user set at sign-in, a typed text reaching the
 * receiver, a banned word masked before sending, and an incoming message shown on the badge, in
 * the list and in the chat. Sent texts are checked at both ends, in the sender's bubbles and in
 * the JSON inbox the fake server keeps for each user.
 */
package com.gardavan.engagements.chat

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.ChatNoticeSteps
import com.gardavan.engagements.testing.StartMainSteps
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Private chat: the IM connection made at sign-in, sending and receiving texts, the list. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @After
    fun tearDown() = ChatNoticeSteps.leaveChats()

    @Test
    fun signingInConnectsTheImClientAsTheUser() {
        Journeys.signIn("13800000102")
        // The IM client connects as App.dsuid2, the same id the fake server's sendIm calls
        // elsewhere use to address the signed-in user.
        assertEquals(App.dsuid2, RongIMClient.getInstance().currentUserId)
    }

    @Test
    fun aTextTypedInTheChatReachesTheOtherUser() {
        val chat = ChatNoticeSteps.chatFromHome(Journeys.signIn("13800000101"), "林晓雨")
        // Her id is read from the open chat rather than fixed, because the chat was chosen by name
        // on the home screen.
        val her = ChatNoticeSteps.targetOf(chat)
        ChatNoticeSteps.send(chat, "周末有空吗")

        assertTrue(ChatNoticeSteps.bubbles(chat).last().contains("周末有空吗"))
        val inbox = ChatNoticeSteps.inbox(her)
        // The newest inbox entry is the last element of the JSON array; with an empty inbox the
        // index is -1 and getJSONObject throws.
        val last = inbox.getJSONObject(inbox.length() - 1)
        assertEquals(App.dsuid2, last.getString("senderUserId"))
        assertTrue(last.getString("content"), last.getString("content").contains("周末有空吗"))
    }

    @Test
    fun aTextWithABannedWordIsMaskedBeforeItLeaves() {
        val chat = ChatNoticeSteps.chatFromHome(Journeys.signIn("13800000102"), "王雅婷")
        ChatNoticeSteps.send(chat, "一起裸聊吗")

        val inbox = ChatNoticeSteps.inbox("1260003")
        val content = inbox.getJSONObject(inbox.length() - 1).getString("content")
        // The receiver gets the replacement text and none of the banned word, while the sender's
        // own row shows error_tips.
        assertTrue(content, content.contains("违规消息,已被屏蔽~") && !content.contains("裸聊"))
        val row = chat.findViewById<ListView>(R.id.rc_list).let { it.getChildAt(it.childCount - 1) }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.error_tips).visibility)
    }

    @Test
    fun aMessageFromAnotherUserShowsInTheListWithItsUnreadCountThenInTheChat() {
        val main = Journeys.signIn("13800000104")
        AppRun.server.sendIm("1260002", App.dsuid2, "RC:TxtMsg", "{\"content\":\"你好呀\"}")
        AppRun.idle(2000)

        // btn_msg shows the unread count as text, so one message from 1260002 gives "1".
        assertEquals("1", main.findViewById<TextView>(R.id.btn_msg).text.toString())
        val list = ChatNoticeSteps.conversationList(main)
        AppRun.idle(3000) { list.childCount > 0 }
        // Texts that contain a hyphen are filtered out, so the expected list is only name, last
        // message and unread count.
        assertEquals(listOf("陈思琪", "你好呀", "1"), ChatNoticeSteps.texts(list.getChildAt(0)).filter { !it.contains("-") })

        list.performItemClick(list.getChildAt(0), 0, 0)
        val chat = ChatNoticeSteps.expectChat()
        assertEquals("1260002", ChatNoticeSteps.targetOf(chat))
        assertTrue(ChatNoticeSteps.bubbles(chat).last().contains("你好呀"))
    }
}
