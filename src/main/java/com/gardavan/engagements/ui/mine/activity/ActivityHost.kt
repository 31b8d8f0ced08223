package com.gardavan.engagements.ui.mine.activity

import android.app.Activity

/**
 * Holds the activity a listener acts on.
 */
class ActivityHost(val activity: Activity)
