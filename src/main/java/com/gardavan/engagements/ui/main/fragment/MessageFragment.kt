/*
 * Sets up the message tab once its view exists. It wires the greeting settings row and the system
 * notice row, puts a single 消息 page in the pager, then asks the presenter for the list counts,
 * which come back through showListCount. The badge methods are shared: updateFollowing only
 * forwards to updateFollow, which writes the number and shows the badge only for a true state.
 */
package com.gardavan.engagements.ui.main.fragment

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.adapter.MsgPagerAdapter
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseMvpFragment
import com.gardavan.engagements.base.view.ListCountView
import com.gardavan.engagements.model.bean.ListCountBean
import com.gardavan.engagements.model.bean.MsgPageBean
import com.gardavan.engagements.presenter.DataManagerClientN
import com.gardavan.engagements.ui.chat.activity.SystemMsgActivity

/**
 * 消息: the conversation list, the auto-greet settings entry, the follow/fan/visitor counts and
 * the system notice badge.
 */
class MessageFragment : BaseMvpFragment<DataManagerClientN>(), ListCountView {

    override val layoutId: Int
        get() = R.layout.fragment_message

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        view!!.findViewById<View>(R.id.hello_setting).setOnClickListener(LocationClickListener(this))
        view!!.findViewById<View>(R.id.system_layout).setOnClickListener { SystemMsgActivity.start(context!!) }
        // The page is built with the signed-in user's sex as it reads at this moment.
        val pages = arrayListOf(MsgPageBean("消息", App.sex2))
        view!!.findViewById<ViewPager>(R.id.view_pager).adapter = MsgPagerAdapter(childFragmentManager, pages)
        // The counts load once for each initEventAndData call; nothing else here reloads them.
        mPresenter.loadListCount()
    }

    override fun showListCount(list: ListCountBean.Data) {
        view!!.findViewById<TextView>(R.id.list_count).text =
            "关注 ${list.follewCount}  粉丝 ${list.fanswCount}  看过我 ${list.othersDataCount}"
    }

    override fun updateFollow(position: Int, state: Boolean?) {
        val badge = view!!.findViewById<TextView>(R.id.system_num)
        badge.text = position.toString()
        // Both null and false hide the badge.
        badge.visibility = if (state == true) View.VISIBLE else View.GONE
    }

    override fun updateFollowing(position: Int, state: Boolean?) {
        updateFollow(position, state)
    }
}
