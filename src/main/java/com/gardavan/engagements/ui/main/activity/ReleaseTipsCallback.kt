package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.app.App

/**
 * The release tips were read: they are not shown again and the party post goes on.
 */
internal class ReleaseTipsCallback(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        App.appComponent!!.dataManager.releaseTips = false
        activity.handleAddClick()
    }
}
