/*
 * Shows one of two verification screens for the current user, chosen from the stored personal
 * info. initView works out type from the authentication fields and fills labels with the matching
 * items. It also sets the header and button backgrounds and, for type 2, switches views on
 * goddessStatus. The adapter then gets type and labels and lays them out in a two-column grid.
 * bindListeners attaches three listeners, each given this activity, and the presenter is injected
 * and attached through the BaseActivity hooks.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PlainView2
import com.gardavan.engagements.presenter.AuthenticationNewPresenter
import com.gardavan.engagements.ui.mine.adapter.AuthenticationNewAdapter
import com.gardavan.engagements.utils.image.ImageLoader
import kotlinx.android.synthetic.main.activity_authentication_new.*

class AuthenticationNewActivity : BaseActivity<AuthenticationNewPresenter>(), PlainView2 {
  companion object {
    fun start(context: Context) {
      context.startActivity(Intent().apply {
        setClass(context, AuthenticationNewActivity::class.java)
      })
    }
  }
  
  private lateinit var adapter: AuthenticationNewAdapter
  // Readable from outside but set only in initView; the value 1 or 2 picks the label set and is
  // passed to the adapter.
  var type = 1
    private set
  // Defaults to "0" when the stored value is null, and is only checked when type is 2.
  private var goddessStatus = ""
  private var authentication = ""
  
  override fun getLayoutId() = R.layout.activity_authentication_new
  
  override fun initInject() {
    getActivityComponent().inject(this)
  }
  
  override fun initViews() {
    initView()
    
    bindListeners()
  }
  
  override fun initPresenter() {
    mPresenter.attachView(this)
  }
  
  private fun initView() {
    title_bar.rightTextView.visibility = View.GONE
    goddessStatus = App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!.goddessStatus
        ?: "0"
    authentication =
      App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!.authentication
    val newauthentication =
      App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!.newauthentication
    // authentication "0" gives type 1, and "1" gives type 1 only while newauthentication is null.
    // For example, "1" with a non-null newauthentication gives type 2, and so does any other value
    // such as "2".
    type = if (authentication == "0") {
      1
    } else {
      if (authentication == "1" && newauthentication == null) {
        1
      } else {
        2
      }
    }
    when (type) {
      1 -> {
        // Type 1 adds six labels, which fill three rows of the two-column grid.
        labels.add("无限发布约会")
        labels.add("主动发起私聊")
        labels.add("查看历史访客")
        labels.add("男性约会即约")
        labels.add("设置红包照片")
        labels.add("领取红包特权")
        top_bg.setImageResource(2131231738)
        go_real_authentication.setBackgroundResource(2131231757)
      }
      2 -> {
        // Type 2 adds four labels, which fill two grid rows.
        labels.add("女神特殊标签")
        labels.add("一键可求打赏")
        labels.add("设置红包照片")
        labels.add("女神专属红包")
        top_bg.setImageResource(2131231737)
        go_real_authentication.setBackgroundResource(2131230842)

        // Statuses 0 and 3 show the prompt area and the verify button. Statuses 1, 2 and 4 hide
        // both, show the status text and load goddessUrl (an empty string when missing) into
        // video_view. The right title text is shown only for 1 and 4. Any other status leaves the
        // views as laid out, apart from the right text hidden at the start.
        when (goddessStatus) {
          "0" -> {
            bg_layout.visibility = View.VISIBLE
            go_real_authentication.visibility = View.VISIBLE
            go_real_authentication2.visibility = View.GONE
            title_bar.rightTextView.visibility = View.GONE
          }
          "1" -> {
            bg_layout.visibility = View.GONE
            go_real_authentication.visibility = View.GONE
            go_real_authentication2.visibility = View.VISIBLE
            go_real_authentication2.text = "您已经通过了女神认证"

            val url = App.appComponent!!.dataManager.personalInfo.data?.userInfo?.goddessUrl
                ?: ""
            ImageLoader.loadCached(this, url, video_view)
            title_bar.rightTextView.visibility = View.VISIBLE
          }
          "2" -> {
            bg_layout.visibility = View.GONE
            go_real_authentication.visibility = View.GONE
            go_real_authentication2.visibility = View.VISIBLE
            go_real_authentication2.text = "女神认证审核中"

            val url = App.appComponent!!.dataManager.personalInfo.data?.userInfo?.goddessUrl
                ?: ""
            ImageLoader.loadCached(this, url, video_view)
            title_bar.rightTextView.visibility = View.GONE

          }
          "3" -> {
            bg_layout.visibility = View.VISIBLE
            go_real_authentication.visibility = View.VISIBLE
            go_real_authentication2.visibility = View.GONE
            title_bar.rightTextView.visibility = View.GONE
          }
          "4" -> {
            bg_layout.visibility = View.GONE
            go_real_authentication.visibility = View.GONE
            go_real_authentication2.visibility = View.VISIBLE
            go_real_authentication2.text = "您未通过女神认证"

            val url = App.appComponent!!.dataManager.personalInfo.data?.userInfo?.goddessUrl
                ?: ""
            ImageLoader.loadCached(this, url, video_view)
            title_bar.rightTextView.visibility = View.VISIBLE
          }
          else -> {

          }
        }
      }
    }
    
    val manager = GridLayoutManager(this@AuthenticationNewActivity, 2)
    recycler.layoutManager = manager
    
    adapter = AuthenticationNewAdapter(type, labels)
    recycler.adapter = adapter
  }
  
  private fun bindListeners() {
    title_bar.setListener(AuthenticationNewTitleListener(this))
    
    go_real_authentication.setOnClickListener(AuthenticationNewClickListener(this))
    
    iv_play.setOnClickListener(AuthenticationNewPlayClickListener(this))
  }
  
  // Set up during construction, before initViews runs, and never cleared, so each call of initView
  // appends another full label set.
  private val labels = arrayListOf<String>()
}
