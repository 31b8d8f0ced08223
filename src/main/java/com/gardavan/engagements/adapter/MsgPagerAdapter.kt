/*
 * Supplies a view pager with one ConversationListContainerFragment page per MsgPageBean, titling
 * each page with the bean's type and building its fragment from that type and sexType; the page
 * count follows the size of data.
 */
package com.gardavan.engagements.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.gardavan.engagements.model.bean.MsgPageBean
import com.gardavan.engagements.ui.chat.fragment.ConversationListContainerFragment

class MsgPagerAdapter(fm: FragmentManager, private val data:ArrayList<MsgPageBean>) : FragmentPagerAdapter(fm){
    override fun getPageTitle(position: Int): CharSequence? {
        return data[position].type
    }

    override fun getItem(position: Int): Fragment {
        return ConversationListContainerFragment.newInstance(data[position].type,data[position].sexType)
    }

    override fun getCount(): Int {
        return data.size
    }
}
