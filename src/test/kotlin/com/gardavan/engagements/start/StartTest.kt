package com.gardavan.engagements.start

import com.gardavan.engagements.app.App
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.Journeys
import com.gardavan.engagements.ui.main.activity.GuidePageActivity
import com.gardavan.engagements.ui.main.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = AppRun.freshInstall()

    @Test
    fun firstStartFetchesTheConfigAndOpensTheGuide() {
        AppRun.launch(WelcomeActivity::class.java)
        AppRun.expect(GuidePageActivity::class.java)
        assertTrue(AppConfig.config.imageHost, AppConfig.config.imageHost.startsWith(AppRun.server.baseUrl()))
    }

    @Test
    fun aSeededUserSignsInWithPhoneAndCode() {
        Journeys.signIn("13800000101")
        assertTrue(App.appComponent!!.dataManager.isLogin)
        assertEquals(AppRun.server.userIdByPhone("13800000101"), App.dsuid2)
    }
}
