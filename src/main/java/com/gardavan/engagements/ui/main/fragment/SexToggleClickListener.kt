/*
 * Flips the shared MainOneFragment.sex filter between "1" and "2" and shows the matching icon. It
 * then posts MainOneSexEvent and refreshes the fragment.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.widget.ImageView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.event.MainOneSexEvent
import com.gardavan.engagements.rx.RxBus

//性别切换点击监听器
class SexToggleClickListener(
    private val fragment: MainOneFragment,
    private val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any other value, such as an empty string, leaves sex and the icon unchanged. The event
        // and refresh below still run.
        when (MainOneFragment.sex) {
            "1" -> {
                MainOneFragment.sex = "2"
                imageView.setImageResource(R.drawable.gener_female)
            }

            "2" -> {
                MainOneFragment.sex = "1"
                imageView.setImageResource(R.drawable.gener_male)
            }
        }
        RxBus.instance.post(MainOneSexEvent())
        fragment.refresh()
    }
}
