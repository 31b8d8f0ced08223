/*
 * Shows the signed-in user's own profile screen and routes its entry rows to other screens. On
 * creation it sets up the album, gift and label lists, attaches one listener object per entry,
 * then fills every view from the cached App.userInfo. The presenter later refreshes the screen
 * through the UserInfoView callbacks: showUserInfo redraws everything, hideUserInfo ends the
 * pull-to-refresh, and showUserEmpty flashes an upload tip. Picked avatars, album photos and
 * videos come back through onActivityResult and go to the presenter for upload. On Q and later the
 * picker's androidQToPath is used; older versions use compressPath or a background trim task.
 */
package com.gardavan.engagements.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseMvpFragment
import com.gardavan.engagements.base.view.UserInfoView
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.presenter.PersonalInfoPresenter
import com.gardavan.engagements.ui.home.adapter.RecommendAdapter
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity
import com.gardavan.engagements.ui.mine.adapter.GiftMineAdapter
import com.gardavan.engagements.ui.mine.adapter.MineAlbumAdapter
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.ProcessingDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.frag_main.*
import kotlinx.android.synthetic.main.layout_option_item.view.*
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Main profile screen.
 */
class MainFragment : BaseMvpFragment<PersonalInfoPresenter>(), UserInfoView {

    /**
     * Layout the base fragment inflates; every synthetic view reference below resolves against it.
     */
    override val layoutId: Int
        get() = R.layout.frag_main

    /**
     * onActivityResult tells the three picker flows apart by these codes. They are mutable and
     * shared by every instance, so changing one also changes what incoming results are matched
     * against.
     */
    companion object {
        var requestCodeSingle = 257
        var requestCodeMulti = 514
        var requestCodeVideo = 771
    }

    /**
     * Latest profile, replaced by both refreshDot (from App.userInfo) and showUserInfo (from the
     * presenter); chooseAlbum reads its album count.
     */
    internal var mUserBean: PersonalInfoBean.Data.UserInfoBean? = null
    private var isLazyViewLoaded: Boolean = false
    private var isViewDestroyed: Boolean = false
    private var mDialog: BaseDialog? = null
    private var albumList: MutableList<String>? = null
    /**
     * albumList is still null when this adapter is built; updateAlbumSection supplies real data
     * later through setNewData.
     */
    private var albumAdapter: MineAlbumAdapter = MineAlbumAdapter(albumList)//相册
    /**
     * These lists are replaced by references to the bean's own lists in showUserInfo, so the
     * adapters end up showing the bean's data, not copies of it.
     */
    private var giftList: ArrayList<GiftListBean.Data> = ArrayList()
    private var giftAdapter: GiftMineAdapter = GiftMineAdapter(giftList)
    private var labelList: ArrayList<PersonalOtherBean.LabelData> = ArrayList()
    private var recommendAdapter: RecommendAdapter = RecommendAdapter(labelList)

    /**
     * 刷新小红点
     */
    private fun refreshDot() {
        // Expiry is stored in seconds and multiplied by 1000 to compare with the current time in
        // milliseconds. The dot is only ever turned on here, never hidden, so a dot shown once
        // stays until the view is rebuilt.
        mUserBean = App.userInfo
        if (mUserBean?.membersexpiretime != null && (mUserBean?.membersexpiretime != "0" && mUserBean?.membersexpiretime != "")) {
            if ((mUserBean?.membersexpiretime!!.toLong() * 1000) > DateUtils.getCurrentTime()) {
                // The limit is 604,800,000 ms, which is seven days. An expiry three days away
                // gives 259,200,000, so the dot shows; one ten days away leaves it unchanged. An
                // expiry already past takes the else branch and also shows the dot.
                if ((mUserBean?.membersexpiretime!!.toLong() * 1000) - DateUtils.getCurrentTime() < (60 * 60 * 24 * 7 * 1000)) {
                    dot_vip.visibility = View.VISIBLE
                }
            } else {
                dot_vip.visibility = View.VISIBLE
            }
        }
        // Any value other than "1", null included, shows this dot.
        if (mUserBean?.goddessStatus != "1") {
            dot_ren.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        // Each listener is its own class holding this fragment. UploadClickListener is attached to
        // both upload_layout and tv_choose_img, so both open the same flow.
        title_bar.setListener(InfoEditClickListener(this))
        //下拉刷新
        view_main.setOnRefreshListener(RefreshListener(this))
        //头像
        head_img.setOnClickListener(HeadImgClickListener(this))
        //设置
        setting_layout.setOnClickListener(SettingClickListener(this))
        //隐私设置
        privacy_setting.setOnClickListener(PrivacyClickListener(this))
        //上传图片
        upload_layout.setOnClickListener(UploadClickListener(this))
        //选择照片
        tv_choose_img.setOnClickListener(UploadClickListener(this))
        //相册条目点击
        albumAdapter.setOnItemClickListener(AlbumItemClickListener(this))
        //认证
        authentication_layout.setOnClickListener(AuthenticationClickListener(this))
        //我的圈圈
        my_circle_layout.setOnClickListener(DynamicListClickListener(this))
        //黑名单
        black_list_activity.setOnClickListener(BlackListClickListener(this))
        //喜欢
        like_list_layout.setOnClickListener(LikeListClickListener(this))
        //活动
        data_date_list_layout.setOnClickListener(DynamicListClickListener2(this))
        //分享
        share_layout.setOnClickListener(ShareClickListener(this))
        fire_num.setOnClickListener(FireNumClickListener(this))
        choose_hong_img.setOnClickListener(ChooseHongClickListener(this))
        //vip
        vip_layout.setOnClickListener(VipRechargeClickListener(this))
        //关于
        about_layout.setOnClickListener(AboutMineClickListener(this))
        //我的钱包
        package_layout.setOnClickListener(PackageClickListener(this))
        //推荐分成
        recommend_layout.setOnClickListener(RecommendClickListener(this))
        //联系客服
        contact_customer_layout.setOnClickListener(ConversationClickListener(this))
        //看过我的人
        history_num.setOnClickListener(BlackListClickListener2(this))
        authentication_video.setOnClickListener(AuthVideoClickListener(this))
        //内部数据
        inside_data_layout.setOnClickListener(InsideDataClickListener(this))
        tips_layout_two.setOnClickListener(TipsClickListener(this))
    }

    /**
     * 调用相册选照片或者视频
     */
    internal fun chooseAlbum() {
        // Free slots are 20 minus the current album size. For example, 17 items leaves 3 picks.
        // Both mUserBean and its albumlist must be non-null, or the !! throws. A full album of 20
        // shows a toast and stops.
        val openSize = 20 - mUserBean?.albumlist?.size!!
        if (openSize == 0) {
            PopupDialogs.showToastText("相册做多只能上传20张相片/视频")
            return
        }
        // When App.sex2 is "1", the multi-image picker opens directly with requestCodeMulti.
        // Otherwise a picker dialog is built with the same slot count.
        if (App.sex2 == "1") {
            PopupDialogs.pickAlbumImages(this, openSize, requestCodeMulti)
        } else {
            // The dialog is kept in mDialog, closes on an outside touch and is stretched to the
            // full screen width.
            mDialog = AlbumPickerDialog(this, openSize, context, R.layout.dialog_album_picker)
            mDialog!!.setCanceledOnTouchOutside(true)
            mDialog!!.setWidth(DisplayUtils.getScreenWidth(context))
            mDialog!!.show()
        }
    }


    /**
     * 跳转认证
     */
    internal fun gotoAuthentication() {
        // Needs the fragment to be attached; context!! throws otherwise.
        AuthenticationNewActivity.start(context!!)
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun initPresenter() {
        // mPresenter is supplied by the injection in initInject; attachView registers this
        // fragment as its UserInfoView.
        mPresenter.attachView(this)
    }

    private fun initView() {
        //相册设置
        val mAlbumLayoutManager = GridLayoutManager(context, 4)
        album_recycler.isNestedScrollingEnabled = false
        album_recycler.layoutManager = mAlbumLayoutManager
        album_recycler.adapter = albumAdapter

        //我的礼物
        val giftLayoutManager = LinearLayoutManager(context!!)
        giftLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        gift_recycler.isNestedScrollingEnabled = false
        gift_recycler.layoutManager = giftLayoutManager
        gift_recycler.adapter = giftAdapter

        // The internal data row is shown only for these three fixed App.dsuid2 values and hidden
        // for everyone else.
        if (App.dsuid2 == "1254001" || App.dsuid2 == "1253993" || App.dsuid2 == "1256123") {
            inside_data_layout.visibility = View.VISIBLE
        } else {
            inside_data_layout.visibility = View.GONE
        }

        //推荐标签
        val recommendLayoutManager = GridLayoutManager(context, 4)
        recommend_recycler.isNestedScrollingEnabled = false
        recommend_recycler.layoutManager = recommendLayoutManager
        recommend_recycler.adapter = recommendAdapter

        // The two mode checks only hide rows and never show them again. The customer-service flag
        // hides that row even outside lite mode.
        if (AppModeUtils.isLiteMode()) {
            contact_customer_layout.visibility = View.GONE//客服入口
            recommend_mine_layout.visibility = View.GONE//推荐分成
            share_layout.visibility = View.GONE//分享
        }
        if (AppModeUtils.isCustomerServiceHidden()) {
            contact_customer_layout.visibility = View.GONE//客服入口
        }
    }

    override fun initEventAndData() {
        // Views and adapters are set up before the listeners are attached and before any data is
        // drawn. The cached App.userInfo is then shown at once, before the presenter sends fresh
        // data.
        initView()
        initListener()
        isViewDestroyed = true
        isLazyViewLoaded = true
        showUserInfo(App.userInfo)
        refreshDot()
    }

    /**
     * 显示上传提示，2.5 秒后隐藏
     */
    override fun showUserEmpty() {
        // The tip stays for 2500 ms. The delayed hide looks the view up through view?, so it does
        // nothing if the fragment's view is gone by then.
        upload_tips.visibility = View.VISIBLE
        Handler().postDelayed({
            view?.findViewById<View>(R.id.upload_tips)?.visibility = View.GONE
        }, 2500)
    }

    override fun hideUserInfo() {
        // Ends the refresh animation, whether a pull on view_main or scrollToTop's autoRefresh
        // started it.
        view_main.finishRefresh()
    }

    /**
     * 更新图片+视频，获取返回结果
     * @param requestCode 请求code，判断是哪种，多选图片，小视频，单图
     * @param resultCode 结果码
     * @param mData 获取到多种图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, mData: Intent?) {
        super.onActivityResult(requestCode, resultCode, mData)
        // Cancelled picks and other result codes fall through, and nothing happens.
        if (resultCode == Activity.RESULT_OK) {
            //更新头像，单图
            if (requestCode == requestCodeSingle) {
                // Only the first picked item is used as the avatar. The under-review badge is
                // shown before the upload starts.
                val picUrl = PictureSelector.obtainMultipleResult(mData)
                check_img_tips.visibility = View.VISIBLE
                check_img_tips.setBackgroundResource(R.drawable.bg_has_image)
                check_img_tips.text = "审核中"

                // On Q and later androidQToPath is uploaded; older versions upload the compressed
                // file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val mPhotoUrl = picUrl[0].androidQToPath
                    mPresenter.uploadHeadImage(mPhotoUrl)
                } else {
                    val compressPath = picUrl[0].compressPath
                    mPresenter.uploadHeadImage(compressPath)
                }
            }
            //多选图片
            else if (requestCode == requestCodeMulti) {
                //获取多选照片
                val picUrl = PictureSelector.obtainMultipleResult(mData)
                // On Q and later, androidQToPath is copied into compressPath so the presenter
                // reads one field on every version. The true flag marks these as images.
                for (i in picUrl) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        i.compressPath = i.androidQToPath
                    }
                }
                //更新相册
                mPresenter.uploadImages(true, picUrl)
            }
            //选了视频 --- 更新小视频
            else if (requestCode == requestCodeVideo) {
                // On Q and later, a video whose duration is over 15,000 ms is rejected with a
                // toast. Shorter ones upload with the false flag. Older versions go to
                // trimSelectedVideo with no duration check here.
                val video = PictureSelector.obtainMultipleResult(mData)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (video[0].duration > 1000 * 15) {
                        ToastUtils2.show("请上传时长小于15秒的视频")
                    } else {
                        video[0].compressPath = video[0].androidQToPath
                        mPresenter.uploadImages(false, video)
                    }
                } else {
                    trimSelectedVideo(video)
                }


            }
        }
    }

    private fun trimSelectedVideo(resultList: List<LocalMedia>) {
        // A result with more than one item returns silently; an empty or single-item list goes on.
        if (resultList.size > 1) {
            return
        }
        // 显示处理中的对话框
        val dialog = ProcessingDialog(context)
        dialog.show()

        // A fixed file name in the app's private files directory, so each run writes to the same
        // path.
        val outputPath = "${context!!.filesDir.absolutePath}/trimmed.mp4"

        // 在后台线程处理视频
        Thread(VideoCompressTask(this, resultList, outputPath, dialog)).start()
    }

    /**
     * 返回顶部
     */
    override fun scrollToTop() {
        // fling(0) stops any fling in progress so the smooth scroll to the top is not overridden.
        // autoRefresh then starts a pull-to-refresh, which hideUserInfo ends.
        scroll_view.fling(0)
        scroll_view.smoothScrollTo(0, 0)
        view_main.autoRefresh()
    }

    /**
     * 更新用户信息
     *  @param mUserBean 初始化我在头部展示的内容
     */
    override fun showUserInfo(mUserBean: PersonalInfoBean.Data.UserInfoBean) {
        // The parameter shadows the field, so it is stored explicitly for chooseAlbum and later
        // reads.
        this.mUserBean = mUserBean
        //id+name+sex+city+图片+相册
        user_id.text = "ID:" + mUserBean.dsuid
        val mNameTv =
            title_bar.centerCustomView.findViewById<TextView>(R.id.text_center)
        mNameTv.text = mUserBean.name
        val mSexImg =
            title_bar.centerCustomView.findViewById<ImageView>(R.id.iv_gender_tag)
        // For sex "2", the tag is check when goddessStatus is "1" and check_on when authentication
        // is "1"; otherwise it is hidden. For any other sex, it shows vip only when memberstatus
        // is "1".
        if (mUserBean.sex == "2") {
            if (mUserBean.goddessStatus == "1") {
                mSexImg.setBackgroundResource(R.drawable.check)
                mSexImg.visibility = View.VISIBLE
            } else {
                if (mUserBean.goddessStatus != "1" && mUserBean.authentication == "1") {
                    mSexImg.visibility = View.VISIBLE
                    mSexImg.setBackgroundResource(R.drawable.check_on)
                } else {
                    mSexImg.visibility = View.GONE
                }
            }
        } else {
            if (mUserBean.memberstatus == "1") {
                mSexImg.visibility = View.VISIBLE
                mSexImg.setBackgroundResource(R.drawable.vip)
            } else {
                mSexImg.visibility = View.GONE
            }
        }
        city_tv.text = mUserBean.city
        //计算年龄
        val age = DateUtils.getAge(
            if (mUserBean.birthday.contains("年")) {
                val format = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                DateUtils.parseDate(mUserBean.birthday, format)
            } else {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                DateUtils.parseDate(mUserBean.birthday, format)
            }
        ).toString() + "岁" + "·"
        //获取星座名
        val str = if (mUserBean.birthday.contains("年")) {
            val strToDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
            DateUtils.getConstellation(mUserBean.birthday, strToDateFormat)
        } else {
            val strToDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            DateUtils.getConstellation(mUserBean.birthday, strToDateFormat)
        }
        // The age part already ends in 岁·, so the result reads as the age, then the separator,
        // then the zodiac name.
        user_year.text = "$age$str"
        // For sex "1" the red-envelope image is hidden and the choose button is relabelled. No
        // other sex resets these views here.
        if (mUserBean.sex == "1") {
            choose_hong_img.visibility = View.GONE
            tv_choose_img.text = "上传照片"
        }
        //认证状态
        if (mUserBean.sex == "1") {
            authentication_tips.visibility = View.GONE
            my_authentication_layout.visibility = View.GONE
            // The VIP row text follows the expiry, stored in seconds. A future expiry shows its
            // formatted date, a past one shows the renew text, and "0" or empty shows the upgrade
            // prompt. A null expiry leaves the text unchanged.
            if (mUserBean?.membersexpiretime != null) {
                if (mUserBean?.membersexpiretime != "0" && mUserBean?.membersexpiretime != "") {
                    if ((mUserBean?.membersexpiretime!!.toLong() * 1000) > DateUtils.getCurrentTime()) {
                        val time =
                            DateUtils.formatDate(mUserBean?.membersexpiretime!!.toLong() * 1000, DateUtils.DATE_FORMAT)
                        vip_layout.setRightText("到期时间:$time")
                    } else {
                        vip_layout.setRightText("会员已到期，续费会员")
                    }
                } else {
                    vip_layout.setRightText("升级会员尊享约会特权")
                }
            }
        } else {
            my_vip_layout.visibility = View.GONE
            val drawableLeft =
                ContextCompat.getDrawable(context!!, R.drawable.authentication_success)
            drawableLeft?.setBounds(
                0,
                0,
                drawableLeft.minimumWidth,
                drawableLeft.minimumHeight
            )

            val drawableLeft1 =
                ContextCompat.getDrawable(context!!, R.drawable.authentication_error)
            drawableLeft1?.setBounds(
                0,
                0,
                drawableLeft1.minimumWidth,
                drawableLeft1.minimumHeight
            )

            val drawableLeft2 =
                ContextCompat.getDrawable(context!!, R.drawable.authentication_time_out)
            drawableLeft2?.setBounds(
                0,
                0,
                drawableLeft2.minimumWidth,
                drawableLeft2.minimumHeight
            )

            my_authentication_layout.visibility = View.VISIBLE
            authentication_tips.visibility = View.VISIBLE

            // The authentication values "0", "1" and "2" each set the tip, its icon and both
            // right-hand texts. Any other value leaves these views as they were.
            if (mUserBean.authentication == "0") {
                authentication_tips.text = "你还未进行真人认证"
                authentication_tips.setCompoundDrawables(drawableLeft1, null, null, null)
                authentication_layout.right_tips.text = "经过认证的女生更受欢迎"
                authentication_layout.right_text.text = ""
            } else if (mUserBean.authentication == "1") {
                authentication_tips.text = "你已通过真人认证"
                authentication_tips.setCompoundDrawables(drawableLeft, null, null, null)
                authentication_layout.right_tips.text = ""
                authentication_layout.right_text.text = "女神认证"
            } else if (mUserBean.authentication == "2") {
                authentication_tips.text = "你还未通过真人认证"
                authentication_tips.setCompoundDrawables(drawableLeft1, null, null, null)
                authentication_layout.right_tips.text = ""
                authentication_layout.right_text.text = "真人认证审核中"
            }

            // This block runs after the one above and overwrites it when authentication is "1" and
            // goddessStatus is set. Status "4" switches to the time-out icon and offers
            // re-certification.
            if (mUserBean.authentication == "1" && mUserBean.goddessStatus != null) {
                if (mUserBean.goddessStatus == "0" || mUserBean.goddessStatus == "3") {
                    authentication_tips.text = "你已通过真人认证"
                    authentication_tips.setCompoundDrawables(drawableLeft, null, null, null)
                    authentication_layout.right_tips.text = ""
                    authentication_layout.right_text.text = "女神认证"
                } else if (mUserBean.goddessStatus == "1") {
                    authentication_tips.text = "你已通过女神认证"
                    authentication_tips.setCompoundDrawables(drawableLeft, null, null, null)
                    authentication_layout.right_tips.text = ""
                    authentication_layout.right_text.text = ""
                } else if (mUserBean.goddessStatus == "2") {
                    authentication_tips.text = "你已通过真人认证"
                    authentication_tips.setCompoundDrawables(drawableLeft, null, null, null)
                    authentication_layout.right_tips.text = ""
                    authentication_layout.right_text.text = "女神认证审核中"
                } else if (mUserBean.goddessStatus == "4") {
                    authentication_tips.text = "女神认证失效"
                    authentication_tips.setCompoundDrawables(drawableLeft2, null, null, null)
                    authentication_layout.right_tips.text = ""
                    authentication_layout.right_text.text = "重新认证"
                }
            }
            // Runs last, so it overrides the texts above. For example, authentication "1" with
            // goddessStatus "2" and no newauthentication ends with the update text, not the
            // under-review text.
            if (mUserBean.newauthentication == null) {
                if (mUserBean.authentication == "1") {
                    authentication_layout.right_text.text = "更新认证"
                }
            }
        }

        // 工作
        if (mUserBean.occupation.isEmpty()) {
            work_tv.visibility = View.GONE
        } else {
            work_tv.visibility = View.VISIBLE
            work_tv.text = mUserBean.occupation
        }
        mine_data_city.text = "约会范围：" + mUserBean.range
        //图片
        if (StringUtils.isNotEmpty(mUserBean.headimgurlSecondary) && mUserBean.headimgurlSecondary != "false") {
            ImageLoader.loadBlurredFromPath(
                context!!,
                mUserBean.headimgurlSecondary,
                head_img
            )
        } else {
            ImageLoader.loadBlurredFromPath(
                context!!,
                mUserBean.headimgurl,
                head_img
            )
        }
        //个人相册
        //处理相册
        updateAlbumSection(mUserBean)

        history_num.setLeftTipsText("已经有${mUserBean.BrowseCount}个人看过你")

        // The destruction count is written only when it is non-empty and not "false"; otherwise
        // the earlier tip text stays.
        if (!mUserBean.DestructionCount.isNullOrEmpty() && mUserBean.DestructionCount != "false") {
            fire_num.setLeftTipsText("已经有" + mUserBean.DestructionCount + "个人焚毁了你的照片")
        }

        //我的礼物
        if ((mUserBean.giftCount != null && mUserBean.giftCount!!.size == 0) || (mUserBean.giftCount == null)) {
            gift_tips.visibility = View.VISIBLE
            gift_recycler.visibility = View.GONE
        } else {
            gift_tips.visibility = View.GONE
            gift_recycler.visibility = View.VISIBLE
            giftList = mUserBean.giftCount!!
            giftAdapter.setNewData(giftList)
            // The header shows the sum of the per-gift counts. For example, entries with counts 2
            // and 3 give 我的礼物(5). A total of 0 leaves the header unchanged.
            var giftNum = 0
            for (i in giftList) {
                giftNum += i.count
            }
            if (giftNum > 0) {
                gift_total_num.text = "我的礼物($giftNum)"
            }
        }

        //钱包
        package_layout.setRightText("${mUserBean.money}元")

        // The video certification entry shows only for a non-"1" sex with goddessStatus "1".
        if (mUserBean.sex == "1") {
            authentication_video.visibility = View.GONE
        } else {
            if (mUserBean.goddessStatus == "1") {
                authentication_video.visibility = View.VISIBLE
            } else {
                authentication_video.visibility = View.GONE
            }
        }

        // The referral row is shown only when ExtensionWhiteList is exactly "1".
        if (mUserBean.ExtensionWhiteList == "1") {
            recommend_layout.visibility = View.VISIBLE
        } else {
            recommend_layout.visibility = View.GONE
        }

        //审核状态
        if (mUserBean.sex == "2") {
            // For sex "2" with a real secondary avatar, status "0" shows the rejected badge and
            // "1" hides it. Any other status keeps the badge, such as the under-review one set in
            // onActivityResult.
            if (mUserBean.headimgurlSecondary != null && mUserBean.headimgurlSecondary != "false" && mUserBean.headimgurlSecondary != "0" && mUserBean.headimgurlSecondary != "") {
                when (mUserBean.headimgurlSecondaryStatus) {
                    "0" -> {
                        check_img_tips.visibility = View.VISIBLE
                        check_img_tips.setBackgroundResource(R.drawable.bg_has_not_image)
                        check_img_tips.text = "审核不通过"
                    }

                    "1" -> {
                        check_img_tips.visibility = View.GONE
                    }


                }


            }
        } else {
            check_img_tips.visibility = View.GONE
        }

        //标签
        labelList = mUserBean.labelData
        // labelList now refers to the bean's own list, so shuffle reorders the bean's data in
        // place. The label order changes on every call.
        labelList.shuffle()
        recommendAdapter.setNewData(labelList)

        // register holds seconds since the epoch and is converted to milliseconds before
        // formatting.
        if (StringUtils.isNotEmpty(mUserBean.register)) {
            val time =
                DateUtils.formatDate(mUserBean.register.toLong() * 1000, DateUtils.DATE_FORMAT)
            register_layout.setRightText(time)
        }

        if (mUserBean.sex == "2") {
            my_circle_layout.setLeftText("约会圈圈")
        } else {
            my_circle_layout.setLeftText("红包约会")
        }

        // This re-applies the circle label set just above. Lite mode replaces it with shorter
        // labels and hides the gift section.
        if (AppModeUtils.isLiteMode()) {
            data_date_list_layout.setLeftText("活动")
            gift_layout.visibility = View.GONE
            if (mUserBean.sex == "2") {
                my_circle_layout.setLeftText("动态")
            } else {
                my_circle_layout.setLeftText("红包")
            }
        } else {
            if (mUserBean.sex == "2") {
                my_circle_layout.setLeftText("约会圈圈")
            } else {
                my_circle_layout.setLeftText("红包约会")
            }
        }
    }

    /**
     * 处理相册
     */
    private fun updateAlbumSection(mUserBean: PersonalInfoBean.Data.UserInfoBean) {
        // albumlist must be non-null, or the !! throws. A non-empty album replaces the adapter
        // data and hides the empty-state prompt; an empty album shows the prompt and hides the
        // grid.
        if (mUserBean.albumlist!!.size > 0) {
            albumList = mUserBean.albumlist
            albumAdapter.setNewData(albumList)
            album_recycler.visibility = View.VISIBLE
            choose_picture.visibility = View.GONE
            choose_tips.visibility = View.GONE
        } else {
            album_recycler.visibility = View.GONE
            choose_picture.visibility = View.VISIBLE
            choose_tips.visibility = View.VISIBLE
        }

        // Only the prompt text depends on sex: "1" gets one wording and every other value gets the
        // other.
        if (mUserBean.sex == "1") {
            choose_tips.text = "有照片才能吸引女士噢"
        } else {
            choose_tips.text = "有照片才能吸引男士噢"
        }

    }

}
