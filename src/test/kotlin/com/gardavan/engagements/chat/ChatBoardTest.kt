/*
 * Robolectric tests that drive the app from a fresh install through helper step objects, with
 * chats left in tearDown after each test. Each test signs in with a phone number, opens a chat,
 * acts on its views and then checks both the screen and the messages the app server holds. Inbox
 * entries are JSON objects with senderUserId and objectName, and their content is itself a JSON
 * string that is parsed again.
 */
package com.gardavan.engagements.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.ChatNoticeSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.ui.home.activity.GiftActivity
import com.gardavan.engagements.ui.main.fragment.MainTwoFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat's "+" board (her picture, WeChat and reward cards) and gifts given in a chat. */
@RunWith(RobolectricTestRunner::class)
class ChatBoardTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @After
    fun tearDown() = ChatNoticeSteps.leaveChats()

    @Test
    fun herBoardSendsAPictureHerWechatCardAndAskForAReward() {
        val chat = ChatNoticeSteps.chatFromHome(Journeys.signIn("13800000001"), "张浩")
        val board = ChatNoticeSteps.plusBoard(chat)
        // single() fails unless every board item has exactly one text; the expected order is
        // picture, reward request, send WeChat.
        assertEquals(listOf("图片", "求打赏", "发送微信"), board.map { ChatNoticeSteps.texts(it).single() })

        // The taps run in reverse board order, WeChat card first and picture last, so the
        // picture's result comes back after both cards are sent.
        AppRun.tap(board[2])
        AppRun.tap(board[1])
        AppRun.tap(board[0])
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Returns RESULT_OK with a sample picture's file Uri, so the chat sends it as an image
        // message.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(HomeCircleSteps.samplePicture())))
        AppRun.idle(1500)

        // Reads user 1260101's inbox and keeps only the messages the signed-in user sent.
        val sent = ChatNoticeSteps.inbox("1260101").let { inbox -> (0 until inbox.length()).map { inbox.getJSONObject(it) } }
            .filter { it.getString("senderUserId") == App.dsuid2 }
        assertEquals(listOf("APP:HongBaoMsg", "APP:HongBaoMsg", "RC:ImgMsg"), sent.map { it.getString("objectName") })
        // Both cards are HongBaoMsg, and extra tells them apart: "2" for the WeChat card sent
        // first, "1" for the reward request.
        assertEquals(listOf("2", "1"), sent.take(2).map { JSONObject(it.getString("content")).getString("extra") })
        assertTrue(ChatNoticeSteps.bubbles(chat).any { it.contains("求打赏") })
    }

    @Test
    fun theGiftButtonOpensTheGiftsForThisUser() {
        val chat = ChatNoticeSteps.chatFromHome(Journeys.signIn("13800000101"), "林晓雨")
        AppRun.tap(chat.findViewById(R.id.gift_one))
        // expect yields the started GiftActivity; coverUid is the user whose gifts it shows.
        val gifts = AppRun.expect(GiftActivity::class.java)
        assertEquals("1260001", gifts.coverUid)
    }

    @Test
    fun quickMessagesBringAGiftOfferThatPlaysOnlyOncePaid() {
        val chat = ChatNoticeSteps.chatFromHome(Journeys.signIn("13800000102"), "陈思琪")
        // After these five messages a dialog with a buy button is expected, and the next line taps
        // it.
        for (text in listOf("在吗", "你好", "周末有空吗", "一起喝咖啡", "好不好")) ChatNoticeSteps.send(chat, text)
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_buy))
        MineSteps.payWithWechat()
        // A WeChat payment alone does not start the gift animation while the order is still unpaid
        // on the server.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.gift_gif_layout).visibility)

        // markPaid reports false if the order was already paid, which fails the test with this
        // message.
        assertTrue("the order was unpaid", AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)!!))
        MineSteps.wechatAnswers(0)
        // Waits up to 12 s for the animation layout to appear; the assertion below fails if that
        // time runs out.
        AppRun.idle(12000) { chat.findViewById<View>(R.id.gift_gif_layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.gift_gif_layout).visibility)
        // the paid gift reaches her chat as a gift message
        val inbox = ChatNoticeSteps.inbox(ChatNoticeSteps.targetOf(chat))
        // single() requires exactly one gift message in her inbox.
        val gifts = (0 until inbox.length()).map { inbox.getJSONObject(it) }.filter { it.getString("objectName") == "APP:RongGiftMsg" }
        assertEquals(App.dsuid2, gifts.single().getString("senderUserId"))
    }

    @Test
    fun aChatOpenedFromAPostOffersTheGreetingsAndSendsTheChosenOne() {
        val main = Journeys.signIn("13800000101")
        AppRun.tap(main.findViewById(R.id.tab_two))
        val feed = main.supportFragmentManager.fragments.filterIsInstance<MainTwoFragment>().first().view!!
            .findViewById<RecyclerView>(R.id.circle_recycler)
        // The adapter may still be null while the feed loads, hence the safe call and orEmpty.
        AppRun.idle(5000) { (feed.adapter as MainCircleAdapter?)?.data.orEmpty().any { it.content == "今天的晚霞好美" } }
        // the feed's second load (the official notices' header goes) lands before the taps
        AppRun.idle(2000)
        val adapter = feed.adapter as MainCircleAdapter
        // Row positions include header views, e.g. one header and the post at data index 3 give
        // row 4.
        val post = HomeCircleSteps.row(feed, adapter.headerViewsCount + adapter.data.indexOfFirst { it.content == "今天的晚霞好美" })
        AppRun.tap(post.findViewById(R.id.ask_him_her))
        val chat = ChatNoticeSteps.expectChat()
        assertEquals("1260002", ChatNoticeSteps.targetOf(chat))

        val greetings = HomeCircleSteps.inDialog(R.id.hello_recycler) as RecyclerView
        // Picks the second greeting, whose text the assertion below expects.
        AppRun.tap(HomeCircleSteps.row(greetings, 1))
        // A lambda, so each call re-reads the inbox and sees messages that arrive while idling.
        val sent = {
            ChatNoticeSteps.inbox("1260002").let { inbox -> (0 until inbox.length()).map { inbox.getJSONObject(it) } }
                .filter { it.getString("senderUserId") == App.dsuid2 }.map { JSONObject(it.getString("content")).getString("content") }
        }
        AppRun.idle(5000) { sent().isNotEmpty() }
        assertEquals(listOf("可以交个朋友吗？"), sent())
        // dialogWith returns null once no open dialog holds the greeting list.
        assertNull("the greetings close", HomeCircleSteps.dialogWith(R.id.hello_recycler))
        assertTrue(ChatNoticeSteps.bubbles(chat).toString(), ChatNoticeSteps.bubbles(chat).any { it.contains("可以交个朋友吗？") })
    }
}
