/*
 * Click listener that finishes the activity held by the given host, whatever view was clicked.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

class ActivityFinishClickListener(val host:ActivityHost) :View.OnClickListener{
    override fun onClick(v: View?) {
        host.activity.finish()
    }

}
