/*
 * Opens PackageActivity from MainFragment's context, but skips taps that PopupDialogs.isFastClick
 * flags as repeats.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.ui.mine.activity.PackageActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class PackageClickListener constructor(private val owner: MainFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        PackageActivity.start(
            owner.context!!
        )
    }
}
