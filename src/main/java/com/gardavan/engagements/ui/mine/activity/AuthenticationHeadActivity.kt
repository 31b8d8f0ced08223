/*
 * Shows the user's head image, lets them pick a new one and shows its review state. initView loads
 * a blurred head image and reports it to the presenter. A picked image arrives in
 * onActivityResult, which marks the tip as pending, uploads the image and shows a rounded preview.
 * showShareLink then turns the tip into a pass or fail label. The presenter is injected in
 * initInject and attached in initPresenter before any of these calls use it.
 */
package com.gardavan.engagements.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.ShareView
import com.gardavan.engagements.presenter.AuthenticationHeadPresenter
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.luck.picture.lib.PictureSelector
import kotlinx.android.synthetic.main.activity_authentication_head.*

class AuthenticationHeadActivity : BaseActivity<AuthenticationHeadPresenter>(), ShareView {
  
  companion object {
    @JvmStatic
    fun getRequestCode(activity: AuthenticationHeadActivity) = activity.requestCode

    fun start(context: Context) {
      context.startActivity(Intent().apply {
        setClass(context, AuthenticationHeadActivity::class.java)
      })
    }
  }
  
  // Infix calls share one precedence and group left to right, so this is (1 shl 8) or 1, which is
  // 256 or 1 = 257.
  private var requestCode = 1 shl 8 or 1

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Cancelled or failed results stop here, so the tip and the preview keep their previous state.
    if (resultCode != Activity.RESULT_OK) {
      return
    }
    when (requestCode) {
      this.requestCode -> {
        // Only the first selected item is read below.
        val selectList = PictureSelector.obtainMultipleResult(data)

        check_img_tips.visibility = View.VISIBLE
        check_img_tips.setBackgroundResource(2131231789)
        check_img_tips.text = "审核中"

        // Upload the picked image; the preview below always uses the compressed file
        val image = if (Build.VERSION.SDK_INT >= 29) {
          selectList[0].androidQToPath
        } else {
          selectList[0].compressPath
        }
        mPresenter.uploadImage(image)

        val headImgPath = selectList[0].compressPath
        ImageLoader.loadRoundedCorners(this, headImgPath, head_img)


      }
    
    }
  }

  override fun getLayoutId() = R.layout.activity_authentication_head
  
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
    // Whichever URL is chosen is both shown blurred and sent to the presenter with App.sex2. A
    // secondary value that is empty or is the literal text false counts as unset.
    val open_id = App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!.headimgurlSecondary
    
    // Fall back to the primary head image when no usable secondary one is set
    if (!StringUtils.isNotEmpty(open_id) || "false" == open_id) {
      val url = App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!.headimgurl

      ImageLoader.loadBlurredFromPath(this, url, head_img)
      mPresenter.updateHead(App.sex2, url)

    } else {
      ImageLoader.loadBlurredFromPath(this, open_id, head_img)
      mPresenter.updateHead(App.sex2, open_id)
    }
  }
  
  private fun bindListeners() {
    title_bar.setListener(AuthenticationHeadTitleListener(this))

    next_btn.setOnClickListener(AuthenticationHeadClickListener(this))

    head_img.setOnClickListener(AuthenticationHeadPickListener(this))
  }
  
  override fun showShareLink(checkImg: String) {
    // An empty checkImg shows the not-passed label and any other value shows the passed label;
    // either way the tip becomes visible.
    if (checkImg.isEmpty()) {
      check_img_tips.visibility = View.VISIBLE
      check_img_tips.setBackgroundResource(2131231790)
      check_img_tips.text = "审核未通过"
    } else {
      check_img_tips.visibility = View.VISIBLE
      check_img_tips.setBackgroundResource(2131231788)
      check_img_tips.text = "审核通过"
    }
  }
}
