/*
 * Opens DynamicListActivity on the user's own posts, identified by App.dsuid2 and App.sex2 rather
 * than by the fragment's loaded profile.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.home.activity.DynamicListActivity
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 活动: the user's own activity posts (rstype "1").
 */
internal class DynamicListClickListener2(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        // This works even before mUserBean loads.
        DynamicListActivity.start("1", App.dsuid2, App.sex2, fragment.context!!)
    }
}
