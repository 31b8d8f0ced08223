package com.gardavan.engagements.testing

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.ui.chat.activity.SystemMsgActivity
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.start.activity.RegisterActivity
import com.gardavan.engagements.ui.start.activity.RegisterNextActivity
import io.rong.imkit.RongExtension
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Steps of the chat and notice screens: a chat as the app opens it, the message tab's lists. */
object ChatNoticeSteps {

    /**
     * The chat the app asked the system to show (RongIM.startConversation sends
     * rong://<package>/conversation/private?targetId=..), brought up through the manifest's filter
     * once the other user's profile has put the message list in place.
     */
    fun expectChat(): ConversationActivity {
        val intent = AppRun.nextIntent() ?: throw AssertionError("no chat opened")
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?: throw AssertionError("no screen handles $intent")
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup()
        chats.add(controller)
        val chat = controller.get()
        AppRun.idle(5000) { chat.findViewById<View>(R.id.rc_list) != null }
        AppRun.idle(300)
        return chat
    }

    private val chats = ArrayList<ActivityController<ConversationActivity>>()

    /**
     * The user leaves the chats opened in a test: their presenters stop listening to the app's
     * event bus, which outlives a test (a later test's sends would reach them otherwise).
     */
    fun leaveChats() {
        chats.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        chats.clear()
    }

    /** From the home list: the card of [name] -> her/his profile -> its chat button. */
    fun chatFromHome(main: MainActivity, name: String): ConversationActivity {
        AppRun.tap(HomeCircleSteps.rowOf(HomeCircleSteps.homeList(main), name))
        val profile = AppRun.expect(PersonalInfoActivity::class.java)
        AppRun.idle(5000) { profile.findViewById<View>(R.id.scroll_layout).visibility == View.VISIBLE }
        AppRun.tap(profile.findViewById<View>(R.id.user_chart))
        return expectChat()
    }

    fun targetOf(chat: ConversationActivity): String = chat.intent.data!!.getQueryParameter("targetId")!!

    /** Types [text] into the chat's input bar and taps 发送. */
    fun send(chat: ConversationActivity, text: String) {
        val bar = chat.findViewById<RongExtension>(R.id.rc_extension)
        bar.inputEditText.setText(text)
        AppRun.tap((bar.getChildAt(0) as ViewGroup).getChildAt(3))
        AppRun.idle(1000)
    }

    /** Taps "+" of the input bar; returns the board's plugin items. */
    fun plusBoard(chat: ConversationActivity): List<View> {
        val bar = chat.findViewById<RongExtension>(R.id.rc_extension)
        AppRun.tap((bar.getChildAt(0) as ViewGroup).getChildAt(0))
        val board = (bar.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until board.childCount).map { board.getChildAt(it) }
    }

    /** The texts of the chat's message rows, oldest first. */
    fun bubbles(chat: ConversationActivity): List<String> {
        val list = chat.findViewById<ListView>(R.id.rc_list)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The message tab's conversation list. */
    fun conversationList(main: MainActivity): ListView {
        AppRun.tap(main.findViewById<View>(R.id.tab_three))
        AppRun.idle(500)
        val host = main.findViewById<ViewGroup>(R.id.rong_conversationlist)
        return (host.getChildAt(0) as ViewGroup).getChildAt(0) as ListView
    }

    /** What the server holds for a user's inbox, as /im/poll answers that user's own client. */
    fun inbox(dsuid: String): JSONArray {
        val token = AppRun.server.imTokenFor(dsuid)!!
        val connection = URL("http://127.0.0.1:${AppRun.server.port()}/im/poll").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.outputStream.use { it.write(JSONObject().put("token", token).put("after", 0).toString().toByteArray()) }
        val reply = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        return JSONObject(reply).getJSONArray("messages")
    }

    /** The message tab's 系统消息 entry -> the notice hub, once its rows have arrived. */
    fun noticeHub(main: MainActivity): SystemMsgActivity {
        AppRun.tap(main.findViewById<View>(R.id.tab_three))
        AppRun.tap(main.findViewById<View>(R.id.system_layout))
        val hub = AppRun.expect(SystemMsgActivity::class.java)
        // every row's count is filled (with "0" when none is unread) once the rows have arrived
        AppRun.idle(5000) { hub.findViewById<View>(R.id.audit_report_layout).findViewById<TextView>(R.id.tv_num).text.isNotEmpty() }
        return hub
    }

    /** One row of the hub -> the notice list it opens, once the list has arrived. */
    fun <T : Activity> noticeList(hub: SystemMsgActivity, row: Int, cls: Class<T>): T {
        AppRun.tap(hub.findViewById<View>(row))
        val screen = AppRun.expect(cls)
        AppRun.idle(1000)
        return screen
    }

    fun noticeRow(screen: Activity, position: Int = 0): View =
        MineSteps.row(screen.findViewById<RecyclerView>(R.id.data_recycler), position)

    /** A new phone registers through the app's screens and lands on the main screen. */
    fun register(phone: String): MainActivity {
        val login = Journeys.toLogin()
        AppRun.tap(login.findViewById<View>(R.id.phone_register))
        Journeys.enterPhoneAndCode(AppRun.expect(RegisterActivity::class.java), phone)
        val profile = AppRun.expect(RegisterNextActivity::class.java)
        AppRun.tap(profile.findViewById<View>(R.id.name_selected))
        AppRun.idle { profile.findViewById<EditText>(R.id.name_input).text.isNotEmpty() }
        AppRun.tap(profile.findViewById<View>(R.id.birth_input))
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        profile.findViewById<View>(R.id.check_nan).performClick()
        AppRun.tap(profile.findViewById<View>(R.id.img_head_man))
        StartMainSteps.pickPicture(profile)
        AppRun.tap(profile.findViewById<View>(R.id.next_one))
        val main = AppRun.expect(MainActivity::class.java)
        AppRun.idle()
        return main
    }
}
