/*
 * Robolectric tests that edit the signed-in user's profile in InfoEditActivity, reached from the
 * mine tab's title action, and then check what the tab and App.userInfo show. Each test starts
 * from StartMainSteps.freshInstall, opens the editor as the account of a given phone, changes
 * fields and then saves or backs out. The area and work fields each open MenuChooseActivity, which
 * MineSteps.forResult drives and returns to the editor. The results reach the tab only after the
 * editor closes, so each check on the tab waits in AppRun.idle with a condition and a limit of
 * 10000 first.
 */
package com.gardavan.engagements.mine

import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.testing.AppRun
import com.gardavan.engagements.testing.MineSteps
import com.gardavan.engagements.testing.StartMainSteps
import com.gardavan.engagements.ui.mine.activity.InfoEditActivity
import com.gardavan.engagements.ui.mine.activity.MenuChooseActivity
import com.gardavan.engagements.widget.InfoEditLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Editing the own profile from the "mine" tab, with the area picker. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    @Before
    fun setUp() = StartMainSteps.freshInstall()

    /**
     * Returns the mine tab view along with the editor, so a test can still read the tab after the
     * editor has finished.
     */
    private fun openEditor(phone: String): Pair<android.view.View, InfoEditActivity> {
        val mine = MineSteps.toMine(phone)
        MineSteps.tapTitleAction(mine)
        return mine to AppRun.expect(InfoEditActivity::class.java)
    }

    @Test
    fun aManChangesHisNameAndAddsAnAreaAndTheTabShowsThem() {
        val (mine, edit) = openEditor("13800000104")
        edit.findViewById<InfoEditLayout>(R.id.name_layout).getEditText().setText("周杰")
        // The area chooser takes row 1 of the first list, row 0 of the second and then sure_btn;
        // the editor's field then holds both levels joined by "/".
        AppRun.tap(edit.findViewById<InfoEditLayout>(R.id.city_choose).getEditText())
        MineSteps.forResult(edit, MenuChooseActivity::class.java) { chooser ->
            AppRun.tap(MineSteps.row(chooser.findViewById<RecyclerView>(R.id.one_recycler), 1))
            AppRun.tap(MineSteps.row(chooser.findViewById<RecyclerView>(R.id.two_recycler), 0))
            AppRun.tap(chooser.findViewById(R.id.sure_btn))
        }
        val area = edit.findViewById<InfoEditLayout>(R.id.city_choose).getEditString()
        // "上海/" is 3 characters, so a length above 3 proves that a second-level name follows the
        // slash, not just the first level.
        assertTrue(area, area.startsWith("上海/") && area.length > 3)
        // The work chooser is driven without a sure_btn tap; the field only has to end up
        // different from "创业者".
        AppRun.tap(edit.findViewById<InfoEditLayout>(R.id.work_choose).getEditText())
        MineSteps.forResult(edit, MenuChooseActivity::class.java) { chooser ->
            AppRun.tap(MineSteps.row(chooser.findViewById<RecyclerView>(R.id.one_recycler), 1))
            AppRun.tap(MineSteps.row(chooser.findViewById<RecyclerView>(R.id.two_recycler), 0))
        }
        val work = edit.findViewById<InfoEditLayout>(R.id.work_choose).getEditString()
        assertNotEquals("创业者", work)

        MineSteps.tapTitleAction(edit)
        // The success toast is read only after the editor is finishing, since the save answer
        // arrives asynchronously.
        AppRun.idle(10000) { edit.isFinishing }
        assertEquals("修改成功", MineSteps.toast())
        // The tab's title updates after the editor closes, so the test waits for the new name
        // before comparing the other fields.
        AppRun.idle(10000) { mine.findViewById<TextView>(R.id.text_center).text.toString() == "周杰" }
        assertEquals("周杰", mine.findViewById<TextView>(R.id.text_center).text.toString())
        // The tab shows the chosen area with the "约会范围：" prefix in front of the exact string the
        // editor held.
        assertEquals("约会范围：$area", mine.findViewById<TextView>(R.id.mine_data_city).text.toString())
        assertEquals(work, mine.findViewById<TextView>(R.id.work_tv).text.toString())
    }

    @Test
    fun aWomansNameChangeUsesOneOfHerThreeMonthlyChanges() {
        // For this account, saving a name change first shows a confirm dialog counting the changes
        // left this month: 3 before the first change.
        val (mine, edit) = openEditor("13800000003")
        edit.findViewById<InfoEditLayout>(R.id.name_layout).getEditText().setText("王婷")
        MineSteps.tapTitleAction(edit)
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.content).text.toString()
        assertTrue(text, text.contains("你本月还有3次修改机会"))
        AppRun.tap(dialog.findViewById(R.id.confirm_ok))
        AppRun.idle(10000) { edit.isFinishing }
        AppRun.idle(10000) { mine.findViewById<TextView>(R.id.text_center).text.toString() == "王婷" }

        // The editor is opened a second time from the tab; after one confirmed change the same
        // dialog must now say 2.
        MineSteps.tapTitleAction(mine)
        val again = AppRun.expect(InfoEditActivity::class.java)
        again.findViewById<InfoEditLayout>(R.id.name_layout).getEditText().setText("王雅")
        MineSteps.tapTitleAction(again)
        val left = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.toString()
        assertTrue(left, left.contains("你本月还有2次修改机会"))
    }

    @Test
    fun aClearedIntroIsSavedAsCleared() {
        val (_, edit) = openEditor("13800000001")
        val intro = edit.findViewById<EditText>(R.id.mine_intro)
        // This account starts with "喜欢旅行和摄影" as its intro, so the test can tell a cleared intro
        // from an untouched one.
        assertEquals("喜欢旅行和摄影", intro.text.toString())
        intro.setText("")
        MineSteps.tapTitleAction(edit)
        AppRun.idle(10000) { edit.isFinishing }
        assertEquals("修改成功", MineSteps.toast())
        // Waiting on App.userInfo.autograph shows that the empty text was stored, rather than the
        // old intro being kept.
        AppRun.idle(10000) { App.userInfo.autograph.isEmpty() }
        assertEquals("", App.userInfo.autograph)
    }

    @Test
    fun leavingWithAnUnsavedNameAsksFirstAndSavesNothing() {
        val (mine, edit) = openEditor("13800000102")
        edit.findViewById<InfoEditLayout>(R.id.name_layout).getEditText().setText("别人")
        // Backing out with an edited name does not close the editor; it shows the "确定退出编辑吗？"
        // dialog, and only confirm_ok finishes the screen.
        edit.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定退出编辑吗？", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertFalse(edit.isFinishing)
        AppRun.tap(dialog.findViewById(R.id.confirm_ok))
        assertTrue(edit.isFinishing)
        // A short idle lets any pending refresh run, so that the tab still showing "李明轩" proves
        // the edited name was not saved.
        AppRun.idle(1000)
        assertEquals("李明轩", mine.findViewById<TextView>(R.id.text_center).text.toString())
    }
}
