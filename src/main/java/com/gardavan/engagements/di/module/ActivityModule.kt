/*
 * Hands the Activity it was constructed with to ActivityComponent's graph, returning that same
 * instance on every request.
 */
package com.gardavan.engagements.di.module

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val mActivity: Activity) {
    @Provides
    fun provideActivity(): Activity {
        return mActivity
    }
}
