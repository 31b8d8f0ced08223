package com.gardavan.engagements.testing

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.net.Uri
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.utils.PopupDialogs
import android.content.SharedPreferences
import com.gardavan.engagements.ui.circle.activity.CircleProgramActivity
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.home.adapter.HomeDataAdapter
import com.gardavan.engagements.ui.main.activity.MainActivity
import com.gardavan.engagements.ui.main.fragment.MainFragment
import com.gardavan.engagements.ui.main.fragment.MainOneFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Steps of the home and circle screens: the home list, a profile, dialogs and the picture picker. */
object HomeCircleSteps {

    /**
     * AppRun.freshInstall, and also empties the preferences the app's graph opened in the class's
     * first test (freshInstall reaches another instance of that file, so a second sign-in in one
     * class would find the user still logged in). The app's last tap time goes too: the clock
     * starts again in each test, so a later tap would look too fast.
     */
    fun freshInstall() {
        AppRun.freshInstall()
        PopupDialogs::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(PopupDialogs, 0L)
        // the home tab's filters, as a new process has them
        MainOneFragment.sex = ""
        MainOneFragment.city = ""
        val dataManager = App.appComponent?.dataManager ?: return
        val helper = DataManager::class.java.getDeclaredField("preferencesHelper").apply { isAccessible = true }.get(dataManager)
        val prefs = helper.javaClass.getDeclaredField("mSPrefs").apply { isAccessible = true }.get(helper) as SharedPreferences
        prefs.edit().clear().commit()
    }

    /** One of the circle tab's program feeds (R.id.program2_one, _two, _three), as the user opens it. */
    fun programFeed(main: MainActivity, program: Int): CircleProgramActivity {
        AppRun.tap(main.findViewById(R.id.tab_two))
        AppRun.tap(main.findViewById(program))
        return AppRun.expect(CircleProgramActivity::class.java)
    }

    /** The posts a program feed holds. */
    fun feedPosts(feed: CircleProgramActivity): List<MainHomeBean.Data> =
        (feed.findViewById<RecyclerView>(R.id.circle_recycler).adapter as MainCircleAdapter).data

    /** The user list on the home tab's shown page, once its first page has arrived. */
    fun homeList(main: MainActivity): RecyclerView {
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        var list: RecyclerView? = null
        AppRun.idle(5000) {
            list = (0 until pager.childCount).map { pager.getChildAt(it) }
                .firstOrNull { it.left == pager.currentItem * pager.width }
                ?.findViewById(R.id.data_recycler)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list ?: throw AssertionError("the home list shows nobody")
    }

    fun row(list: RecyclerView, position: Int): View {
        AppRun.idle(5000) { rowCount(list) > position }
        list.scrollToPosition(position)
        AppRun.idle(2000) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position of ${list.adapter?.itemCount}")
    }

    /** The rows a list holds: an adapter's empty view, shown until the data arrives, is none. */
    fun rowCount(list: RecyclerView): Int {
        val adapter = list.adapter ?: return 0
        return if (adapter is BaseQuickAdapter<*, *> && adapter.data.isEmpty() && adapter.emptyView != null) 0 else adapter.itemCount
    }

    /** The card of the user with this name on a list of users. */
    fun rowOf(list: RecyclerView, name: String): View {
        val users = (list.adapter as HomeDataAdapter).data
        val position = users.indexOfFirst { it.name == name }
        if (position < 0) throw AssertionError("$name is not on the list: ${users.map { it.name }}")
        return row(list, position)
    }

    /** The mine tab, opened by its tab button. */
    fun mineTab(main: MainActivity): View {
        AppRun.tap(main.findViewById(R.id.tab_four))
        return main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().view!!
    }

    /** Signs in and opens the profile of the person on the given card of the home list. */
    fun openProfile(phone: String, position: Int = 0): PersonalInfoActivity {
        val main = Journeys.signIn(phone)
        AppRun.tap(row(homeList(main), position))
        return profileOpened()
    }

    /** Signs in and opens the profile of the person of this name on the home list. */
    fun openProfile(phone: String, name: String): PersonalInfoActivity {
        val main = Journeys.signIn(phone)
        AppRun.tap(rowOf(homeList(main), name))
        return profileOpened()
    }

    /** The profile screen the app has just started, once its data is shown. */
    fun profileOpened(): PersonalInfoActivity {
        val profile = AppRun.expect(PersonalInfoActivity::class.java)
        AppRun.idle(5000) { profile.findViewById<View>(R.id.scroll_layout).visibility == View.VISIBLE }
        return profile
    }

    /** The dialog shown last, as the user sees it. */
    fun dialog(): View = ShadowDialog.getLatestDialog()?.window?.decorView
        ?: throw AssertionError("no dialog shown")

    /**
     * Closes screens a user is done with (as logging out does), so that their requests and timers
     * end before another user signs in; then a fresh install.
     */
    fun leave(vararg screens: Activity) {
        for (screen in screens) {
            if (!screen.isFinishing) screen.finish()
            if (!screen.isDestroyed) Instrumentation().callActivityOnDestroy(screen)
            // as the system does with a destroyed screen's window
            if (screen.window.decorView.isAttachedToWindow) screen.windowManager.removeViewImmediate(screen.window.decorView)
        }
        StartMainSteps.freshInstall()
    }

    /** The open dialog, the newest first, that holds a view with this id; null if none. */
    fun dialogWith(id: Int): View? = ShadowDialog.getShownDialogs().reversed()
        .filter { it.isShowing }
        .mapNotNull { it.window?.decorView?.findViewById<View>(id) }
        .firstOrNull()

    /** The view with this id in an open dialog, waiting for the dialog a little. */
    fun inDialog(id: Int): View {
        AppRun.idle(3000) { dialogWith(id) != null }
        return dialogWith(id) ?: throw AssertionError("no open dialog shows ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}")
    }

    /**
     * The picture picker the screen has just started answers with one picture: the system picker
     * it asks hands back the file, and its result goes back to the screen.
     */
    fun pickPicture(screen: Activity, picture: File = samplePicture()) {
        val pickerIntent = shadowOf(screen).nextStartedActivityForResult
            ?: throw AssertionError("no picture picker started")
        val picker = org.robolectric.Robolectric.buildActivity(
            Class.forName(pickerIntent.intent.component!!.className).asSubclass(Activity::class.java),
            pickerIntent.intent
        ).setup().get()
        val system = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val answer = shadowOf(picker)
        shadowOf(screen).receiveResult(pickerIntent.intent, answer.resultCode, answer.resultIntent)
        AppRun.idle(200)
    }

    /**
     * Waits a little for a toast with this text (other toasts may follow it); returns the text if
     * it was shown, else the latest toast's text.
     */
    fun toast(text: String): String? {
        AppRun.idle(3000) { ShadowToast.showedToast(text) }
        return if (ShadowToast.showedToast(text)) text else ShadowToast.getTextOfLatestToast()
    }

    fun samplePicture(): File {
        val file = File.createTempFile("picked", ".png")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFF3366CC.toInt())
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
