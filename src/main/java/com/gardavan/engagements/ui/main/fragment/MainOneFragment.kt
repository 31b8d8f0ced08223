package com.gardavan.engagements.ui.main.fragment

import android.support.v4.view.ViewPager
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseMvpFragment
import com.gardavan.engagements.base.view.BannerView
import com.gardavan.engagements.model.bean.HomePageBean
import com.gardavan.engagements.presenter.DataAwareService
import com.gardavan.engagements.ui.home.activity.HomeSearchActivity
import com.gardavan.engagements.ui.home.adapter.HomePagerAdapter
import com.gardavan.engagements.widget.CommonTitleBar

/**
 * 首页: a pager of user lists (附近/新人/在线/认证, the list "type"), a city picker in the title, a
 * sex toggle on its right and the user search on its left; a tap on the title bar takes the shown
 * list back to its top, as on the circle tab.
 */
class MainOneFragment : BaseMvpFragment<DataAwareService>(), BannerView {

    override val layoutId: Int
        get() = R.layout.fragment_main_one

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        // the other sex of whoever is signed in now (the companion outlives a logout)
        sex = if (App.sex2 == "1") "2" else "1"
        val titleBar = view!!.findViewById<CommonTitleBar>(R.id.title_bar)
        titleBar.setOnClickListener(ScrollToTopClickListener)
        titleBar.centerCustomView.findViewById<TextView>(R.id.text_center).text = if (city.isEmpty()) "附近" else city
        titleBar.centerCustomView.setOnClickListener(CityPickerClickListener(this))
        val sexIcon = titleBar.rightImageButton
        sexIcon.setImageResource(if (sex == "2") R.drawable.gener_female else R.drawable.gener_male)
        sexIcon.setOnClickListener(SexToggleClickListener(this, sexIcon))
        titleBar.leftImageButton.setOnClickListener { HomeSearchActivity.start(sex, context!!) }
        showPages()
    }

    private fun showPages() {
        val pages = ArrayList<HomePageBean>()
        for (type in arrayOf("1", "2", "3", "4")) {
            pages.add(HomePageBean(type, sex))
        }
        view!!.findViewById<ViewPager>(R.id.view_pager).adapter = HomePagerAdapter(childFragmentManager, pages)
    }

    /**
     * The list pages take the sex when they are made, so a new sex builds them again.
     */
    fun refresh() {
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in childFragmentManager.fragments) {
            transaction.remove(fragment)
        }
        transaction.commitNow()
        showPages()
    }

    // Back to the first list page.
    override fun showBanner() {
        view!!.findViewById<ViewPager>(R.id.view_pager).currentItem = 0
    }

    companion object {
        /**
         * The sex the home lists show ("1" men, "2" women); at first the other sex than the user.
         */
        var sex = ""

        /**
         * The city the home lists are limited to; "" means nearby.
         */
        var city = ""

        /**
         * "1" limits the lists to users online now.
         */
        var onlineStatus = ""

        /**
         * "1" shows the list tips once, to a user who has just registered.
         */
        fun getGuideFlag(): String = if (App.appComponent!!.dataManager.newRegister) "1" else "0"
    }
}
