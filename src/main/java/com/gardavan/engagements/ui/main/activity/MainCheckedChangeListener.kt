/*
 * Reacts to a bottom tab change on the main activity. It stores a code for the chosen tab in
 * currentTabIndex, asks the activity to show that tab, and stores the tab number as a string in
 * selectedType. cardPanelShown is set to true at the start. MainRefreshSubscriber clears it about
 * 200 ms later, and while it is true the scroll-to-top listeners do not post their events.
 */
package com.gardavan.engagements.ui.main.activity

import android.widget.RadioGroup
import com.gardavan.engagements.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class MainCheckedChangeListener(val activity: MainActivity) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Set before the per-tab checks, so it happens even when the tab is already current.
        activity.cardPanelShown = true
        when (checkedId) {
            R.id.tab_one -> {
                // Reselecting the current tab returns here, skipping showCurrentTab and the
                // delayed emission below.
                if (activity.currentTabIndex == 257) {
                    return
                }
                // The codes are 257 for tab one, 514 for tab two, 771 for tab three and 1028 for
                // tab four.
                activity.currentTabIndex = 257
                activity.showCurrentTab()
                activity.selectedType = "1"
            }
            R.id.tab_four -> {
                if (activity.currentTabIndex == 1028) {
                    return
                }
                activity.currentTabIndex = 1028
                activity.showCurrentTab()
                activity.selectedType = "4"
            }
            R.id.tab_three -> {
                if (activity.currentTabIndex == 771) {
                    return
                }
                activity.currentTabIndex = 771
                activity.showCurrentTab()
                activity.selectedType = "3"
            }
            R.id.tab_two -> {
                if (activity.currentTabIndex == 514) {
                    return
                }
                activity.currentTabIndex = 514
                activity.showCurrentTab()
                activity.selectedType = "2"
            }
        }
        // Emits once after 200 ms and delivers on the main thread, where the subscriber clears
        // cardPanelShown.
        Observable.just("")
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainRefreshSubscriber<String>(this))
    }
}
