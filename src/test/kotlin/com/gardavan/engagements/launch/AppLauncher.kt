package com.gardavan.engagements.launch

import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.Screens
import com.gardavan.engagements.ui.main.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * "Start the app": the stand-in server on this machine, then the app from its launcher screen,
 * following the screens it opens; prints each screen's view tree and writes a PNG of it.
 * Run with `mvn -q test-compile exec:exec@launch`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun launch() {
        val server = AppRun.server
        AppRun.freshInstall()
        val out = File(System.getProperty("launch.out", "target/launch"))
        try {
            var activity: android.app.Activity? = AppRun.launch(WelcomeActivity::class.java)
            var step = 0
            while (activity != null && step < 3) {
                AppRun.idle()
                val name = "${step}-${activity.javaClass.simpleName}"
                println("== $name")
                println(Screens.save(activity, out, name))
                activity = AppRun.next()
                step++
            }
            println("Screens written to ${out.absolutePath}")
        } finally {
            server.stop()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
