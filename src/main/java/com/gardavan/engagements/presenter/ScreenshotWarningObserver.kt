/*
 * Shows a warning dialog for each screenshot path received, but only while the owner's view is in
 * edit mode and the adapter's getHongEnabled returns true. The stored screenshot count selects how
 * severe the warning text is, cancelling the dialog is handled by ClosedErrorLoginListener, and
 * the owner is marked once the warning is shown.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.utils.PopupDialogs
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ScreenshotWarningObserver(private val owner: DataManagerClientI) : Observer<String> {
    override fun onSubscribe(d: Disposable) {
        owner.setDisposable(d)
    }

    override fun onNext(path: String) {
        if (!owner.view!!.isEditMode()) {
            return
        }
        val adapter = owner.view!!.getAdapter()
        if (!adapter.getHongEnabled()) {
            return
        }

        // Counts 0 to 3 each choose their own text, so count 1, for example, gives the three-day
        // message; any other count shows a dialog with empty content.
        val times = DataManagerClientI.getScreenshotCount()
        val content = when (times) {
            0 -> "尊重用户隐私，请勿对阅后即焚内容截图，如有下次将<font color=\"#FF3328\">禁止</font>你以后查看阅后即焚内容。"
            1 -> "由于你再次对阅后即焚内容进行截图，为了保障用户隐私，<font color=\"#FF3328\">3天内</font>禁止你查看阅后即焚内容"
            2 -> "由于你多次对阅后即焚内容进行截图，为了保障用户隐私，<font color=\"#FF3328\">7天内</font>禁止你查看阅后即焚内容"
            3 -> "由于你多次对阅后即焚内容进行截图且无视警告，为了保障用户隐私，<font color=\"#FF3328\">你的账号已被冻结</font>"
            else -> ""
        }

        PopupDialogs.showContentDialog("违规警告", content, owner.context!!)
            .setOnCancelListener(ClosedErrorLoginListener)
        // Runs after the dialog is shown, whatever the count.
        owner.markWarningShown()
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
