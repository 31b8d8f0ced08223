package com.gardavan.engagements.testing

import android.app.Activity
import android.content.Intent
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.server.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the app as a user would under Robolectric: the stand-in server on this machine, the app's
 * one setting pointed at it, screens started from the intents the app itself sends.
 */
object AppRun {

    fun startServer(): StandInServer {
        val server = StandInServer.start(0)
        AppConfig.config.baseUrl = server.baseUrl()
        return server
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller: ActivityController<T> =
            if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        return controller.setup().get()
    }

    /** Lets background work (network, IM polling) finish and runs what it posts to the main thread. */
    fun idle(millis: Long = 1500, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
    }

    /** The activity the app started last, brought up as the system would; null if none. */
    fun next(): Activity? {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        idle(5000) { shadowOf(app).peekNextStartedActivity() != null }
        intent = shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(cls, intent)
    }
}
