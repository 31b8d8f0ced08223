package com.gardavan.engagements.testing

import android.app.Activity
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps of the start and main screens. */
object StartMainSteps {

    /**
     * A fresh install after another test of the class: the timers the earlier screens started
     * (main screen polling) end with their process, then the stored state goes (HomeCircleSteps).
     */
    fun freshInstall() {
        Schedulers.shutdown()
        Schedulers.start()
        HomeCircleSteps.freshInstall()
    }

    /** The picture picker answers, and the screens it started on the way are left behind. */
    fun pickPicture(screen: Activity) {
        HomeCircleSteps.pickPicture(screen)
        forgetStartedScreens()
    }

    /** Screens started for a result and already answered are not the next screen. */
    fun forgetStartedScreens() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) {
            // dropped
        }
    }
}
