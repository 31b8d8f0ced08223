/*
 * Reads the greeting settings screen's views only when its title bar is tapped, then hands the
 * values to the presenter's activeSayHello. Nothing is checked before sending.
 */
package com.gardavan.engagements.ui.mine.activity

import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.CommonTitleBar
import com.warkiz.widget.IndicatorSeekBar

/**
 * Back leaves the screen; 保存 sends the switch, the distance (the bar counts kilometres, the
 * server metres) and the greeting text.
 */
internal class HelloSettingTitleBarListener(private val activity: HelloSettingActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, action: Int, extra: String?) {
        when (action) {
            CommonTitleBar.ACTION_LEFT_BUTTON -> activity.onBackPressedSupport()
            CommonTitleBar.ACTION_RIGHT_TEXT -> {
                val content = activity.findViewById<TextView>(R.id.hello_text).text.toString()
                val switchOn = activity.findViewById<SwitchCompat>(R.id.one_check).isChecked
                // The bar counts whole kilometres, so a progress of 3 is sent as 3000.
                val distance = activity.findViewById<IndicatorSeekBar>(R.id.seek_bar_one).progress * 1000
                // The distance goes to the server as text, e.g. "3000".
                activity.mPresenter.activeSayHello(switchOn, distance.toString(), content)
            }
        }
    }
}
