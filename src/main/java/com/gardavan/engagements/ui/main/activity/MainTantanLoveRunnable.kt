/*
 * Task that simulates a tap on the tantan_love image, running whatever click listener it holds.
 */
package com.gardavan.engagements.ui.main.activity

import android.widget.ImageView
import com.gardavan.engagements.R

internal class MainTantanLoveRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.findViewById<ImageView>(R.id.tantan_love).callOnClick()
    }
}
