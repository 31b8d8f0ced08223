/*
 * Keeps the distance switch's label in step with the seek bar while it is dragged.
 */
package com.gardavan.engagements.ui.circle.activity

import android.widget.CompoundButton
import com.gardavan.engagements.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * The distance limit shown on its switch follows the bar, in km.
 */
internal class SeekChangeListener(private val activity: ReleaseRedActivity) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {
        // Progress 5, for example, gives "仅限5公里内的人领取"; only the label changes here.
        activity.findViewById<CompoundButton>(R.id.check_distance).text = "仅限${seekParams.progress}公里内的人领取"
    }

    /**
     * Start and end of a drag need no handling.
     */
    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
    }
}
