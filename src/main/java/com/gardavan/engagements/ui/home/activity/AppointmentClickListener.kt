/*
 * Handles a tap on the appointment control of PersonalInfoActivity. It drops rapid repeat taps,
 * then opens RegistrationCheckActivity with the mode "2" and the profile's Appointment value.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.ui.circle.activity.RegistrationCheckActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class AppointmentClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        // personalData and its Appointment must already be set when this runs, because both are
        // asserted non-null here.
        RegistrationCheckActivity.launch("2", activity.personalData?.Appointment!!, activity)
    }
}
