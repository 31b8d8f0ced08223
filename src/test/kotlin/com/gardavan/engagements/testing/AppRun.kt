package com.gardavan.engagements.testing

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.server.StandInServer
import com.gardavan.engagements.utils.ActivityStack
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a user would under Robolectric: the stand-in server on this machine, the app's
 * one setting pointed at it, screens started from the intents the app itself sends.
 */
object AppRun {

    /** One server per test JVM: the app's Dagger graph keeps the first base URL it was given. */
    val server: StandInServer by lazy {
        StandInServer.start(0).also { AppConfig.config.baseUrl = it.baseUrl(); AppConfig.config.configUrl = it.baseUrl() }
    }

    fun startServer(): StandInServer = server

    /**
     * A fresh install as far as the app's stored state goes: the graph lives as long as the
     * process, so its preferences are cleared between tests.
     */
    fun freshInstall() {
        server
        // Frames are drawn only as the clock moves on, so endless view animations don't spin the
        // main looper.
        ShadowChoreographer.setPaused(true)
        closeLeftScreens()
        val component = App.appComponent ?: return
        component.getContext().getSharedPreferences("my_sp", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * Screens an earlier test left open are closed, as a new process has none, so that their
     * presenters stop listening for events and answers meant for this test's screens.
     */
    private fun closeLeftScreens() {
        val field = ActivityStack::class.java.getDeclaredField("activities").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val left = (field.get(null) as? List<Activity>)?.toList() ?: return
        for (screen in left.filter { !it.isDestroyed }) {
            screen.finish()
            Instrumentation().callActivityOnDestroy(screen)
            // as the system does with a destroyed screen's window; an earlier test's windows went with its looper
            if (screen.application === RuntimeEnvironment.getApplication() && screen.window.decorView.isAttachedToWindow) {
                screen.windowManager.removeViewImmediate(screen.window.decorView)
            }
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller =
            if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        val activity = controller.setup().get()
        // one frame, so the screen is laid out
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        return activity
    }

    /** A user's tap: some time passes first, as the app ignores taps that come too fast. */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        if (!view.performClick()) throw AssertionError("nothing handles a tap on ${view.javaClass.simpleName}")
        ShadowLooper.idleMainLooper()
    }

    private val never: () -> Boolean = { false }

    /**
     * Lets background work (network, IM polling) finish and runs what it posts to the main thread.
     * A wait for a condition gets three times as long on a slow machine; it ends once it holds.
     */
    fun idle(millis: Long = 1500, until: () -> Boolean = never) {
        val end = System.currentTimeMillis() + if (until === never) millis else millis * 3
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
    }

    /** The intent of the screen the app started last, waiting for it up to a few seconds. */
    fun nextIntent(millis: Long = 5000): Intent? {
        val app = RuntimeEnvironment.getApplication()
        idle(millis) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The screen the app started last, brought up as the system would; null if none. */
    fun next(millis: Long = 5000): Activity? {
        val intent = nextIntent(millis) ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(cls, intent)
    }

    /** The next started screen, which must be of the given class. */
    fun <T : Activity> expect(cls: Class<T>, millis: Long = 5000): T {
        val next = next(millis) ?: throw AssertionError("no screen started, expected ${cls.simpleName}")
        if (!cls.isInstance(next)) throw AssertionError("started ${next.javaClass.simpleName}, expected ${cls.simpleName}")
        return cls.cast(next)!!
    }
}
