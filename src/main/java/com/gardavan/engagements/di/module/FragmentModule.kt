/*
 * Supplies the fragment's host Activity; the !! throws if the fragment is not attached when
 * injection happens.
 */
package com.gardavan.engagements.di.module

import android.app.Activity
import android.support.v4.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: Fragment) {
    @Provides
    fun provideActivity(): Activity {
        return fragment.activity!!
    }
}
