/*
 * Shows the details of one red envelope. initViews reads the six string extras written by start,
 * fills the header with the sender's blurred avatar, name and total, and asks the presenter for
 * the details of pdsUid and rsId. The entries arrive in showKeywords as JSON strings. Each is
 * parsed into EnvelopesDetailsBean.Data, fed to the adapter, and used to work out the count
 * received and the amount left.
 */
package com.gardavan.engagements.ui.circle.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.KeywordView
import com.gardavan.engagements.model.bean.EnvelopesDetailsBean
import com.gardavan.engagements.presenter.DataManagerClientQ
import com.gardavan.engagements.ui.circle.adapter.RedPackageAdapter
import com.gardavan.engagements.utils.image.ImageLoader
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_red_package.*
import java.math.BigDecimal

class RedPackageActivity : BaseActivity<DataManagerClientQ>(), KeywordView {
    private var pdsUid = ""
    private var rsId = ""
    private var redNum = ""
    private var redMoney = ""
    private var userName = ""
    private var userImg = ""
    /**
     * List handed to the adapter at construction; showKeywords replaces it with each new result.
     */
    internal var receivedList = ArrayList<String>()
    private val adapter = RedPackageAdapter(receivedList)

    override fun getLayoutId(): Int {
        return R.layout.activity_red_package
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initViews() {
        // Each extra is required and the !! throws if one is absent, so the activity must be
        // started through start, whose keys match these.
        pdsUid = intent.getStringExtra("pdsuid")!!
        rsId = intent.getStringExtra("rsid")!!
        redNum = intent.getStringExtra("redNum")!!
        redMoney = intent.getStringExtra("redMoney")!!
        userName = intent.getStringExtra("userName")!!
        userImg = intent.getStringExtra("userImg")!!
        initView()
        initListener()
        // Runs after initView and initListener so the recycler and adapter exist before any result
        // is shown.
        mPresenter.loadRedPackageDetails(pdsUid,rsId)
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // Nested scrolling is turned off on the recycler.
        redRecycler.isNestedScrollingEnabled = false
        with(redRecycler) {
            layoutManager = linearLayoutManager
            adapter = this@RedPackageActivity.adapter
        }
        ImageLoader.loadBlurredFromPath(this, userImg, user_img)
        user_name.text = userName
        // The total is shown as the raw redMoney string between the two labels, with no
        // formatting.
        red_money.text = "共" + redMoney + "元"
    }

    private fun initListener() {
        title_bar.setListener(RedPackageTitleListener(this))
        adapter.setOnItemClickListener(RedPackageItemClickListener(this))
    }

    override fun showKeywords(data: ArrayList<String>) {
        receivedList = data
        adapter.setNewData(receivedList)
        // Remaining amount is the total minus every amount already received
        var remainMoney = BigDecimal(redMoney)
        data.forEach {
            val detailsBean = Gson().fromJson<EnvelopesDetailsBean.Data>(it, EnvelopesDataToken().type)
            remainMoney = remainMoney.subtract(BigDecimal(detailsBean.receiveMoney))
        }
        // The count is the number of entries received over redNum as passed in, e.g. 2/5.
        red_info.text = "已领取" + receivedList.size + "/" + redNum + "个，" + "剩余" + remainMoney + "元"
    }

    companion object {
        /**
         * All six values travel as string extras under the keys initViews reads back.
         */
        fun start(context: Context, pdsuid: String, rsid: String, redNum: String, redMoney: String, userName: String, userImg: String) {
            val intent = Intent()
            intent.setClass(context, RedPackageActivity::class.java)
            intent.putExtra("pdsuid", pdsuid)
            intent.putExtra("rsid", rsid)
            intent.putExtra("redNum", redNum)
            intent.putExtra("redMoney", redMoney)
            intent.putExtra("userName", userName)
            intent.putExtra("userImg", userImg)
            context.startActivity(intent)
        }
    }
}
