/*
 * Supplies one HomeListFragment per HomePageBean, built from that entry's type and sexType. The
 * page title is the entry's type, and the page count is the list size.
 */
package com.gardavan.engagements.ui.home.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.gardavan.engagements.model.bean.HomePageBean
import com.gardavan.engagements.tips.HomeListFragment
import java.util.ArrayList

class HomePagerAdapter(fm: FragmentManager, private val data: ArrayList<HomePageBean>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return HomeListFragment.newInstance(data[position].type, data[position].sexType)
    }

    override fun getCount() = data.size

    override fun getPageTitle(position: Int) = data[position].type

}
