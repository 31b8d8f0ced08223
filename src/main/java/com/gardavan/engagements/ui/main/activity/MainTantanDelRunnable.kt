/*
 * Task that simulates a tap on the tantan_del image, running whatever click listener it holds.
 */
package com.gardavan.engagements.ui.main.activity

import android.widget.ImageView
import com.gardavan.engagements.R

internal class MainTantanDelRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.findViewById<ImageView>(R.id.tantan_del).callOnClick()
    }
}
