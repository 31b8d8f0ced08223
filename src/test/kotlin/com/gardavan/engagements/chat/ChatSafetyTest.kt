/*
 * Tests of the chat title bar's menu, whose first item mutes the conversation and whose second
 * blacklists the other user. The menu helper opens the dialog from the title bar's right button
 * and returns the requested item, so each test checks the item's label before it taps it.
 */
package com.gardavan.engagements.chat

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.ChatNoticeSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.widget.CommonTitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The chat's menu: muting the conversation and blacklisting the other user. */
@RunWith(RobolectricTestRunner::class)
class ChatSafetyTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @After
    fun tearDown() = ChatNoticeSteps.leaveChats()

    /**
     * Each call taps the right button again, so the helper also works when the menu is reopened,
     * as the mute test does to read the changed label.
     */
    private fun menu(chat: ConversationActivity, item: Int): TextView {
        AppRun.tap(chat.findViewById<CommonTitleBar>(R.id.title_bar).rightImageButton)
        return HomeCircleSteps.inDialog(item) as TextView
    }

    @Test
    fun aMutedChatNoLongerCountsTowardsTheUnreadBadge() {
        val main = Journeys.signIn("13800000102")
        val chat = ChatNoticeSteps.chatFromHome(main, "陈思琪")
        val mute = menu(chat, R.id.tv_one)
        assertEquals("关闭消息提醒", mute.text.toString())
        AppRun.tap(mute)
        // The toast is checked after a short idle, giving the mute request time to return.
        AppRun.idle(300)
        assertTrue(ShadowToast.showedToast("设置成功"))
        // the menu opened again offers to turn the notifications back on
        assertEquals("打开消息提醒", menu(chat, R.id.tv_one).text.toString())
        // The reopened menu is cancelled and the chat left, so her next message arrives while the
        // conversation list is showing rather than the chat.
        AppRun.tap(HomeCircleSteps.inDialog(R.id.cancelView))
        ChatNoticeSteps.leaveChats()

        AppRun.server.sendIm("1260002", App.dsuid2, "RC:TxtMsg", "{\"content\":\"在吗\"}")
        AppRun.idle(2500)
        val list = ChatNoticeSteps.conversationList(main)
        assertTrue(ChatNoticeSteps.texts(list.getChildAt(0)).contains("在吗"))
        // The message text is in row 0, yet btn_msg, the unread badge, stays GONE, so the muted
        // chat adds nothing to the count.
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_msg).visibility)
    }

    @Test
    fun aBlacklistedUserCanNoLongerWrite() {
        val chat = ChatNoticeSteps.chatFromHome(Journeys.signIn("13800000103"), "王雅婷")
        AppRun.tap(menu(chat, R.id.tv_two))
        assertEquals("确认拉黑双方吗？", (HomeCircleSteps.inDialog(R.id.content) as TextView).text.toString())
        AppRun.tap(HomeCircleSteps.inDialog(R.id.confirm_ok))
        // Confirming the blacklist closes the chat; the wait polls isFinishing for up to 3 s, and
        // the assertion checks it again.
        AppRun.idle(3000) { chat.isFinishing }
        assertTrue(chat.isFinishing)

        // After blacklisting, sendIm returns -405 for a message from 1260003 to App.dsuid2 instead
        // of delivering it.
        assertEquals(-405, AppRun.server.sendIm("1260003", App.dsuid2, "RC:TxtMsg", "{\"content\":\"为什么\"}"))
    }
}
