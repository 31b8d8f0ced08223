/*
 * Shows the stored goddess video as a cover and lets the user pick one video to upload with wxNum.
 * A mask over the video is visible while goddessStatus is null or "0" and hidden for "1" or "2";
 * this is set both in initView and in showUserInfo. On Android Q and later, a picked video of at
 * most 15 seconds is previewed and uploaded at once. Below Q, the selection goes to compressVideo,
 * which shows a progress dialog and runs a VideoThread targeting filesDir/trimmed.mp4. After a
 * successful upload, showPlaceholder confirms it and closes this screen and the earlier auth
 * screens.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.UserInfoView2
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.presenter.PersonalPresenter
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.utils.ActivityStack
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.image.ImageEngine
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.ProcessingDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * Video step of the goddess check. It picks one video and uploads it with wxNum; the sure button
 * submits the picked video again.
 */
class AuthenticationRealVideoActivity : BaseActivity<PersonalPresenter>(), UserInfoView2 {

    //视频的路径
    private var coverUrl = ""
    private var androidQPath = ""
    /**
     * Passed unchanged as the first argument of every uploadAuthentication call, and to
     * VideoThread as phone.
     */
    private var wxNum: String = ""

    override fun initViews() {
        // The !! throws when the extra is absent; start and the photo step's next-step button both
        // set it.
        wxNum = intent.getStringExtra("wxNum")!!
        initView()
        bindListeners()
    }

    override fun getLayoutId() = R.layout.activity_authentication_real_video

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    private fun initView() {
        val userInfo = App.appComponent!!.dataManager.personalInfo.data
        // Falls back to an empty URL when there is no cached user or goddessUrl. onActivityResult
        // later replaces it with the picked file's path.
        coverUrl = userInfo?.userInfo?.goddessUrl ?: ""
        ImageLoader.loadCached(this, coverUrl, findViewById<ImageView>(R.id.video_view))
        //未通过的情况下才显示遮罩
        val user = App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!
        val mask = findViewById<ImageView>(R.id.video_empty_bg)
        // A null status shows the mask, the same as "0". An unlisted value leaves the visibility
        // as the layout set it.
        if (user.goddessStatus == null) {
            mask.visibility = View.VISIBLE
        } else {
            when (App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!.goddessStatus) {
                "0" -> mask.visibility = View.VISIBLE
                "1" -> mask.visibility = View.GONE
                "2" -> mask.visibility = View.GONE
            }
        }
    }

    private fun bindListeners() {
        findViewById<CommonTitleBar>(R.id.title_bar).setListener(
            object : CommonTitleBar.OnTitleBarListener {
                override fun onClicked(v: View?, action: Int, extra: String?) {
                    when (action) {
                        CommonTitleBar.ACTION_LEFT_BUTTON -> finish()
                    }
                }
            }
        )
        // The play icon and the mask open the same single-video picker, so a visible mask also
        // acts as a pick button.
        findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            openVideoPicker()
        }
        // Sends androidQPath, which is set only once a video was picked on Android Q or later.
        findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            if (androidQPath.isEmpty()) {
                ToastUtils2.show("请选择视频")
                return@setOnClickListener
            }
            //提交视频信息上传认证
            mPresenter.uploadAuthentication(wxNum, androidQPath)
        }
        /*
           重置视频
        */
        findViewById<ImageView>(R.id.video_empty_bg).setOnClickListener {
            openVideoPicker()
        }
    }

    /**
     * 打开选视频窗口
     */
    private fun openVideoPicker() {
        // Single selection with the camera enabled; the result comes back through onActivityResult
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .isCamera(true) //是否启用拍照
            .selectionMode(PictureConfig.SINGLE) // 单选
            .compress(true)
            .previewImage(true)//预览图片
            .loadImageEngine(ImageEngine.getInstance())// 外部传入图片加载引擎，必传项
            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
    }

    /*
    * 选择视频之后的回调
    */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //视频选择
            val selectList = PictureSelector.obtainMultipleResult(data)
            //上传视频接口
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Duration is in milliseconds, matching the 15-second toast. A 15000 ms video
                // passes, while a 15001 ms video is rejected before any path is stored.
                if (selectList[0].duration > 15000) {
                    ToastUtils2.show("请上传时长小于15秒的视频")
                    return
                }
                coverUrl = selectList[0].path
                androidQPath = selectList[0].androidQToPath
                ImageLoader.loadWithoutDiskCache(this, coverUrl, findViewById<ImageView>(R.id.video_view))
                // Uploads right after the pick. The sure button and startVerify can later resend
                // the same androidQPath.
                mPresenter.uploadAuthentication(wxNum, selectList[0].androidQToPath)
            } else {
                // Below Q there is no duration check here, and nothing is stored in androidQPath
                // or coverUrl before handing off.
                compressVideo(wxNum, selectList)
            }
        }
    }

    /**[压缩视频]
     * @param phone
     * @param selectList
     */
    private fun compressVideo(phone: String, selectList: List<LocalMedia>) {
        // 视频只选择一个来上传
        if (selectList.size > 1) return
        //压缩视频进度条
        val dialog = ProcessingDialog(this)
        // The dialog is handed to VideoThread, which runs on its own thread, not the main thread.
        dialog.show()
        // Every call uses this same fixed file name in app-private storage.
        val absolutePath: String = "${filesDir.absolutePath}/trimmed.mp4"
        Thread(VideoThread(this, selectList, absolutePath, dialog, phone)).start()
    }

    override fun showUserInfo(bean: PersonalInfoBean.Data.UserInfoBean) {
        // The null check reads the cached status, but the when reads the bean's status. If the
        // cached status is non-null and the bean's value is unlisted, the mask stays as it is.
        val userInfo = App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!
        val mask = findViewById<ImageView>(R.id.video_empty_bg)
        if (userInfo.goddessStatus == null) {
            mask.visibility = View.VISIBLE
        } else {
            when (bean.goddessStatus) {
                "0" -> mask.visibility = View.VISIBLE
                "1" -> mask.visibility = View.GONE
                "2" -> mask.visibility = View.GONE
            }
        }
    }

    /**
     * 提醒请耐心等待
     */
    override fun showPlaceholder() {
        // When confirmed, this posts a refresh and closes the whole auth chain, including the
        // photo step, before finishing this screen.
        PopupDialogs.showSureOnlyDialog(this, "上传成功，我们将会在24小时内进行审核", View.OnClickListener {
            RxBus.instance.post(EditPersonalRefreshEvent())
            ActivityStack.getInstance().finishActivity(AuthenticationNewActivity::class.java)
            ActivityStack.getInstance().finishActivity(AuthenticationHeadActivity::class.java)
            ActivityStack.getInstance().finishActivity(AuthenticationRealActivity::class.java)
            finish()
        })
    }

    companion object {
        /**
         * Same as the sure button: submits the picked video with wxNum.
         */
        fun startVerify(activity: AuthenticationRealVideoActivity) {
            activity.mPresenter.uploadAuthentication(activity.wxNum, activity.androidQPath)
        }

        /**
         * Builds the same intent that the photo step's next-step button builds by hand.
         */
        fun start(wxNum: String, context: Context) {
            val intent = Intent()
            intent.setClass(context, AuthenticationRealVideoActivity::class.java)
            intent.putExtra("wxNum", wxNum)
            context.startActivity(intent)
        }
    }
}
