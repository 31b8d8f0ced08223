/*
 * Shows a pager of two fixed guide images, and page clicks go to GuidePageClickListener. The
 * BaseActivity hooks supply the layout, have the activity component inject the presenter, and
 * attach this view to that presenter. start launches the screen from a given context.
 */
package com.gardavan.engagements.ui.main.activity

import android.content.Context
import android.content.Intent
import android.support.v4.view.ViewPager
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.EmptyStateView
import com.gardavan.engagements.presenter.ProfilePresenter3
import com.gardavan.engagements.ui.main.adapter.GuidePagerAdapter

class GuidePageActivity : BaseActivity<ProfilePresenter3>(), EmptyStateView {


    override fun getLayoutId(): Int {
        return R.layout.activity_guide_page
    }

    override fun initViews() {
        // Page order follows list order, so bg_guide01 is the first page.
        val data = ArrayList<Int>()
        data.add(R.mipmap.bg_guide01)
        data.add(R.mipmap.bg_guide02)

        val adapter = GuidePagerAdapter(this, data)
        // The click listener is set before the adapter reaches the pager, so every page already
        // has it.
        adapter.setOnPageClickListener(GuidePageClickListener(this))
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = adapter
    }


    override fun initPresenter() {
        // This relies on initInject having already set mPresenter.
        mPresenter.attachView(this)
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GuidePageActivity::class.java)
            context.startActivity(intent)

        }
    }

}
