/*
 * Makes the whole distance row toggle the check_distance switch, not just the switch itself.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import android.widget.CompoundButton
import com.gardavan.engagements.R

/**
 * Turns the distance limit on or off.
 */
internal class DistanceClickListener(private val activity: ReleaseRedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val check = activity.findViewById<CompoundButton>(R.id.check_distance)
        // Sets the inverse of the current state, so each tap flips it.
        check.isChecked = !check.isChecked
    }
}
