package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.app.App

/**
 * The prompt was confirmed: it is not shown again and the party post is released.
 */
internal class ReleaseMaiCallback(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        App.appComponent!!.dataManager.isShowReleaseMai = false
        activity.presenterOf().releaseAppointment()
    }
}
