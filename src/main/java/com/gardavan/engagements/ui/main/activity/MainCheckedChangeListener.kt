package com.gardavan.engagements.ui.main.activity

import android.widget.RadioGroup
import com.gardavan.engagements.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Switches the main tab and briefly marks the card panel as shown.
 */
internal class MainCheckedChangeListener(val activity: MainActivity) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // While this flag is true, the scroll-to-top listeners post nothing. Taps in the first 200
        // ms after a switch are therefore ignored.
        MainActivity.setCardPanelShown(activity, true)
        when (checkedId) {
            R.id.rb_tab_meet -> {
                // Reselecting the current tab returns here, skipping switchTab and the delayed
                // reset below.
                if (MainActivity.getCurrentTabIndex(activity) == 257) {
                    return
                }
                // Each tab pairs one index with one selected type; keep both values in step when
                // changing either.
                MainActivity.setCurrentTabIndex(activity, 257)
                MainActivity.switchTab(activity)
                MainActivity.setSelectedType(activity, "1")
            }
            R.id.rb_tab_nearby -> {
                if (MainActivity.getCurrentTabIndex(activity) == 1028) {
                    return
                }
                MainActivity.setCurrentTabIndex(activity, 1028)
                MainActivity.switchTab(activity)
                MainActivity.setSelectedType(activity, "4")
            }
            R.id.rb_tab_selected -> {
                if (MainActivity.getCurrentTabIndex(activity) == 771) {
                    return
                }
                MainActivity.setCurrentTabIndex(activity, 771)
                MainActivity.switchTab(activity)
                MainActivity.setSelectedType(activity, "3")
            }
            R.id.rb_tab_new -> {
                if (MainActivity.getCurrentTabIndex(activity) == 514) {
                    return
                }
                MainActivity.setCurrentTabIndex(activity, 514)
                MainActivity.switchTab(activity)
                MainActivity.setSelectedType(activity, "2")
            }
        }
        // Clears the card-panel flag 200 ms later on the main thread through
        // MainRefreshSubscriber.
        d.a.p.just("")
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainRefreshSubscriber<String>(this))
    }
}
