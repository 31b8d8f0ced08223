package com.gardavan.engagements.ui.mine.activity

import android.support.v4.view.ViewPager
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.CommonTitleBar

class MediaPreviewPageListener(private val activity: MediaPreviewActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Stores the new page before the title reads it back through position. The counter is
     * 1-based, so page 0 of 5 items shows "1/5".
     */
    override fun onPageSelected(position: Int) {
        activity.position = position
        // A type value other than 1 to 4 leaves the title text unchanged.
        when (activity.type) {
            1 -> {
                val titleBar: CommonTitleBar = activity.findViewById(R.id.title_bar)
                titleBar.centerTextView.text = "${activity.position + 1}/${activity.albumList.size}"
                activity.updateFireButton()
            }
            2 -> {
                val titleBar: CommonTitleBar = activity.findViewById(R.id.title_bar)
                titleBar.centerTextView.text = "${activity.position + 1}/${activity.imgList.size}"
            }
            3 -> {
                val titleBar: CommonTitleBar = activity.findViewById(R.id.title_bar)
                // If otherData or its albumlist is null, the total is printed as the text
                // "null".
                titleBar.centerTextView.text = "${activity.position + 1}/${activity.otherData?.albumlist?.size}"
            }
            4 -> {
                val titleBar: CommonTitleBar = activity.findViewById(R.id.title_bar)
                titleBar.centerTextView.text = "${activity.position + 1}/1"
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
