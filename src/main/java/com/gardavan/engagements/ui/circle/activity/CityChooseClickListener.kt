/*
 * Opens the city chooser from the release form when the city field is tapped. It passes true, 257,
 * the city_choose field's current text and the activity to MenuChooseActivity.startWithCity. Taps
 * that PopupDialogs.isFastClick() flags as too quick are ignored, so a double tap starts the
 * chooser once.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.mine.activity.MenuChooseActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.InfoEditLayout

internal class CityChooseClickListener(val activity: ReleaseAppointmentActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        if (!PopupDialogs.isFastClick()) {
            MenuChooseActivity
                    .startWithCity(true,
                            257,
                            activity.findViewById<InfoEditLayout>(R.id.city_choose).editString,
                            activity)
        }
    }
}
