/*
 * Robolectric tests of what a chat holds back until membership or payment: her WeChat card, her
 * WeChat when no free chance is left, her voice, and a photo she sent. Each test begins with
 * StartMainSteps.freshInstall and ends by leaving chats. Most tests have the fake server send a
 * message from 1260001 to App.dsuid2 and enter the chat from the conversation list. Paid content
 * is checked twice: once while the server's order is still open, when nothing may show, and again
 * after markPaid and a WeChat answer, when it must appear.
 */
package com.gardavan.engagements.chat

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.testing.ChatNoticeSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.ui.chat.activity.SinglePictureSeeActivity
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** What a man pays or needs membership for in a chat: her WeChat, a photo she sent, her voice. */
@RunWith(RobolectricTestRunner::class)
class ChatPaywallTest {

    /**
     * Each test starts from a fresh install, so memberships and used-up free chances are set
     * inside the test that needs them, as Journeys.payMembership and the callAs loop below do.
     */
    @Before
    fun setUp() = StartMainSteps.freshInstall()

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = ChatNoticeSteps.leaveChats()

    /** She (1260001) sends something; he opens the chat from his conversation list. */
    private fun chatAfterHerMessage(main: MainActivity, objectName: String, content: String): ConversationActivity {
        // App.dsuid2 is the signed-in user's id (ChatTest checks it against the IM client), so
        // main must already be signed in when this helper is called.
        AppRun.server.sendIm("1260001", App.dsuid2, objectName, content)
        AppRun.idle(2000)
        val list = ChatNoticeSteps.conversationList(main)
        // The tap below takes row 0 as her conversation, so the wait is only for the list to have
        // at least one row.
        AppRun.idle(3000) { list.childCount > 0 }
        list.performItemClick(list.getChildAt(0), 0, 0)
        return ChatNoticeSteps.expectChat()
    }

    /**
     * The last visible child of rc_list holds the newest message; with an empty list the index is
     * -1 and getChildAt returns null.
     */
    private fun lastRow(chat: ConversationActivity): View {
        val list = chat.findViewById<ListView>(R.id.rc_list)
        return list.getChildAt(list.childCount - 1)
    }

    /** The membership prompt's reason; its button opens the VIP page. */
    private fun vipPrompt(): String {
        // The reason is read before the submit tap, because after that tap the test expects
        // VipRechargeActivity to be in front.
        val reason = (HomeCircleSteps.inDialog(R.id.subtitle) as TextView).text.toString()
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tv_submit))
        AppRun.expect(VipRechargeActivity::class.java)
        return reason
    }

    @Test
    fun aMemberSpendsAFreeChanceOnHerWechat() {
        // Membership is paid first, then the same phone signs in, so the chat opens for a member.
        Journeys.payMembership("13800000102")
        // The card this payload renders is the first child of rc_content in the last row, which
        // the tap below targets.
        val chat = chatAfterHerMessage(Journeys.signIn("13800000102"), "APP:HongBaoMsg",
            "{\"content\":\"发送微信\",\"doctorName\":\"林晓雨\",\"extra\":\"2\",\"wxType\":\"\"}")
        // her WeChat card
        AppRun.tap(lastRow(chat).findViewById<ViewGroup>(R.id.rc_content).getChildAt(0))
        val offer = HomeCircleSteps.inDialog(R.id.content) as TextView
        // The offer text is also the failure message, so a wrong count such as 剩余2次 is printed
        // when the check fails.
        assertTrue(offer.text.toString(), offer.text.contains("剩余3次"))
        // Confirming spends the free chance, and only then does the dialog with tv_wechat open.
        AppRun.tap(HomeCircleSteps.inDialog(R.id.confirm_ok))
        assertEquals("lin_xiaoyu_88", (HomeCircleSteps.inDialog(R.id.tv_wechat) as TextView).text.toString())
    }

    @Test
    fun withNoFreeChanceLeftHerWechatWaitsForAPaidOrder() {
        Journeys.payMembership("13800000101")
        // he has looked at three contacts today already
        for (her in listOf("1260001", "1260002", "1260004")) {
            // These three server calls are made before sign-in and use up the day's free chances,
            // so the WeChat button falls through to the 12-yuan offer checked below.
            AppRun.server.callAs("1260101", "GetOthersDataFrequencyoperation", "{\"pdsuid\":\"$her\",\"rptype\":\"Privatechatf\"}")
        }
        val chat = ChatNoticeSteps.chatFromHome(Journeys.signIn("13800000101"), "王雅婷")
        AppRun.tap(chat.findViewById(R.id.wx_parent_layout))
        assertEquals("是否花费12元获取她的微信号", (HomeCircleSteps.inDialog(R.id.tvMoney) as TextView).text.toString())
        AppRun.tap(HomeCircleSteps.inDialog(R.id.tvUnlockAndForward))
        MineSteps.payWithWechat()

        // wechatAnswers(0) is the same answer that opens the photo in the last test; here the
        // server order is still open, so the app reports 支付失败.
        MineSteps.wechatAnswers(0)
        AppRun.idle(30000) { ShadowToast.showedToast("支付失败") }
        assertTrue(ShadowToast.showedToast("支付失败"))
        assertNull(HomeCircleSteps.dialogWith(R.id.tv_wechat))
        // A true result from markPaid is taken to show the order was still unpaid; the !! fails
        // the test if the 12-yuan order was never created.
        assertTrue("the order stayed unpaid", AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)!!))
    }

    @Test
    fun aNonMemberIsSentToTheVipPageForHerWechatAndHerVoice() {
        val chat = chatAfterHerMessage(Journeys.signIn("13800000103"), "RC:VcMsg", "{\"uri\":\"file:///voice.amr\",\"duration\":3}")
        // For a non-member the voice row shows cannot_voice_layout as soon as the chat opens,
        // before anything is tapped.
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.cannot_voice_layout).visibility)

        AppRun.tap(lastRow(chat).findViewById<ViewGroup>(R.id.rc_content).getChildAt(0))
        assertEquals("成为会员马上读取", vipPrompt())
        // The chat is still alive behind VipRechargeActivity, so its WeChat button is tapped
        // directly for the second prompt.
        AppRun.tap(chat.findViewById(R.id.wx_parent_layout))
        assertEquals("成为会员免费获取", vipPrompt())
    }

    @Test
    fun aPhotoSheSentStaysBlurredUntilItsOrderIsPaid() {
        // The photo is served by the fake server, so the image loader can fetch it during the
        // test.
        val photo = AppRun.server.baseUrl() + "img/seed_1260001_a.png"
        val chat = chatAfterHerMessage(Journeys.signIn("13800000104"), "RC:ImgMsg", "{\"imageUri\":\"$photo\"}")
        val blur = lastRow(chat).findViewById<View>(R.id.img_vague_layout)
        assertEquals(View.VISIBLE, blur.visibility)

        AppRun.tap(blur)
        val page = AppRun.expect(SinglePictureSeeActivity::class.java)
        AppRun.tap(page.findViewById(R.id.pay_btn))
        MineSteps.payWithWechat()
        // Right after the WeChat payment the preview stays GONE, because the server has not marked
        // the order paid.
        assertEquals(View.GONE, page.findViewById<View>(R.id.preview_image).visibility)
        assertTrue("the order was unpaid", AppRun.server.markPaid(AppRun.server.lastOrder(App.dsuid2)!!))

        MineSteps.wechatAnswers(0)
        // The preview shows only after markPaid and the WeChat answer; the extra 500 ms gives the
        // chat row time to drop its blur before that is checked.
        AppRun.idle(5000) { page.findViewById<View>(R.id.preview_image).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.preview_image).visibility)
        AppRun.idle(500)
        assertEquals(View.GONE, lastRow(chat).findViewById<View>(R.id.img_vague_layout).visibility)
    }
}
