/*
 * Robolectric tests of the verification flows opened from the mine tab's authentication_layout
 * into AuthenticationNewActivity. For the man's account, go_real_authentication leads to the
 * head-photo check and then the real-person check, whose failure is reported in a dialog. For the
 * already verified woman's account, the same entry leads through a WeChat id, photos and a video
 * upload to a pending goddess review. The tests check dialog texts and the authentication and
 * goddessStatus fields of App.userInfo, and each wait uses AppRun.idle with a limit of 10000.
 */
package com.gardavan.engagements.mine

import android.widget.EditText
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.HomeCircleSteps
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.mine.activity.AuthenticationGoddessActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationHeadActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Real-person and goddess verification, from the tab's verification entry. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    @Test
    fun aFaceCheckThatDoesNotPassLeavesTheUserUnverified() {
        // For this account the head photo passes but the face check fails.
        val mine = MineSteps.toMine("13800000103")
        AppRun.tap(mine.findViewById(R.id.authentication_layout))
        val overview = AppRun.expect(AuthenticationNewActivity::class.java)
        AppRun.tap(overview.findViewById(R.id.go_real_authentication))
        val head = AppRun.expect(AuthenticationHeadActivity::class.java)
        // next_btn is tapped only after the head check shows "审核通过", since the check result
        // arrives asynchronously.
        AppRun.idle(10000) { head.findViewById<TextView>(R.id.check_img_tips).text.toString() == "审核通过" }
        AppRun.tap(head.findViewById(R.id.next_btn))
        val real = AppRun.expect(AuthenticationRealActivity::class.java)
        AppRun.tap(real.findViewById(R.id.next_step))
        // getLatestDialog is null until some dialog has been shown, hence the safe call; the wait
        // ends once a dialog with tv_submit, the failure dialog, is up.
        AppRun.idle(10000) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_submit) != null }
        assertEquals("真人认证失败！请重试!", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.toString())
        // Dismissing the failure dialog leaves the real-person screen open for a retry, and
        // authentication stays "0".
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit))
        assertFalse(real.isFinishing)
        assertEquals("0", App.userInfo.authentication)
    }

    @Test
    fun aVerifiedWomansGoddessVideoWaitsForReview() {
        // For this already verified woman, go_real_authentication opens the goddess flow instead
        // of the head check.
        val mine = MineSteps.toMine("13800000002")
        AppRun.tap(mine.findViewById(R.id.authentication_layout))
        val overview = AppRun.expect(AuthenticationNewActivity::class.java)
        AppRun.tap(overview.findViewById(R.id.go_real_authentication))
        val wechat = AppRun.expect(AuthenticationGoddessActivity::class.java)
        wechat.findViewById<EditText>(R.id.wx_layout).setText("chen_siqi")
        AppRun.tap(wechat.findViewById(R.id.next_btn))
        val photos = AppRun.expect(AuthenticationRealActivity::class.java)
        AppRun.tap(photos.findViewById(R.id.next_step))
        val video = AppRun.expect(AuthenticationRealVideoActivity::class.java)
        // Confirming before a video is chosen only shows the "请选择视频" toast.
        AppRun.tap(video.findViewById(R.id.sure_btn))
        assertEquals("请选择视频", MineSteps.toast())
        AppRun.tap(video.findViewById(R.id.iv_play))
        // The picked file is a 2048-byte .mp4 whose bytes count upward and wrap through toByte, so
        // index 256 is written as 0 again.
        HomeCircleSteps.pickPicture(video, File.createTempFile("goddess", ".mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) })
        // The confirm dialog mentions a review within 24 hours; after confirm_ok, goddessStatus
        // becomes "2".
        AppRun.idle(10000) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.content)?.text?.contains("24小时内进行审核") == true }
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok))
        AppRun.idle(10000) { App.userInfo.goddessStatus == "2" }
        assertEquals("2", App.userInfo.goddessStatus)

        // Reopening the overview shows the pending state, "女神认证审核中", on go_real_authentication2.
        AppRun.tap(mine.findViewById(R.id.authentication_layout))
        val again = AppRun.expect(AuthenticationNewActivity::class.java)
        assertEquals("女神认证审核中", again.findViewById<TextView>(R.id.go_real_authentication2).text.toString())
    }
}
