/*
 * Dismisses the activity's helloDialog if one exists, then opens ReportActivity for the user in
 * coverUid, using the personal info activity as context.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.ui.circle.activity.ReportActivity

internal class ReportClickListener(private val owner: PersonalInfoMoreDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.activity.helloDialog?.dismiss()
        ReportActivity.start(owner.activity.coverUid, owner.activity)
    }
}
