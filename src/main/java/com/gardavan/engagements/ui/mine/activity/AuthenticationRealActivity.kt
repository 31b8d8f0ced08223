/*
 * Runs the photo step of two checks: the real-person check (type "1") and the goddess check (type
 * "2"). The type comes from the authenticationType extra that the two start overloads set.
 * showNoData rebuilds mediaList from the album in App.userInfo, skipping video entries, and
 * ImageAdapter shows it in a four-column grid. Picked images go to the presenter through
 * submitMedia and deletions through albumAllChange; showMessage hands its string to RPSDK and
 * showResult handles the audit outcome. The next-step button adds the first own photo, then either
 * starts the RPSDK flow through uploadIDCard or opens the video step.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.TextView
import com.alibaba.security.rp.RPSDK
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.DetailView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.presenter.AuthenticationRealPresenter
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.circle.adapter.ImageAdapter
import com.gardavan.engagements.utils.ActivityStack
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.image.ImageEngine
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.FullyGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class AuthenticationRealActivity : BaseActivity<AuthenticationRealPresenter>(), DetailView {

    /**
     * 适配器
     */
    private var adapter: ImageAdapter? = null

    /**
     * 用户基础信息
     */
    private var userInfo = PersonalInfoBean().Data().UserInfoBean()
    /**
     * Cleared and refilled in place by showNoData. The item-click and delete listeners index into
     * it by adapter position, and the next-step button filters it for own photos.
     */
    private val mediaList = ArrayList<LocalMedia>()


    /**
     * Only "1" and "2" are handled. Any other value leaves the title and tips unset, and makes
     * next-step send the album add and nothing more.
     */
    private var authenticationType: String = "1"

    override fun initViews() {
        // The !! throws if the activity starts without this extra; both start overloads put it on
        // the intent.
        authenticationType = intent.getStringExtra("authenticationType")!!
        initView()
        bindListeners()
        // Runs after initView so that adapter exists; showNoData uses adapter?. and would
        // otherwise skip the setList and notify calls.
        showNoData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication_real
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    private fun initView() {
        //图片列表
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.img_recycler).setLayoutManager(manager)
        adapter = ImageAdapter(this, addClickListener)
        adapter!!.setList(mediaList)
        adapter!!.setSelectMax(20)
        findViewById<RecyclerView>(R.id.img_recycler).setAdapter(adapter)
        //初始化标题文字内容
        when (authenticationType) {
            "1" -> {
                findViewById<CommonTitleBar>(R.id.title_bar).getCenterTextView().setText("真人认证")
                findViewById<TextView>(R.id.ren_tips).setText(Html.fromHtml("请确保个人相册上传至少<font color=\"#FC5375\">1</font>张本人照片"))
                // Only type 2 shows the add button; its listener, addClickListener, allows up to 6
                // images per pick.
                adapter!!.setShowAddButton(false)
            }
            "2" -> {
                findViewById<CommonTitleBar>(R.id.title_bar).getCenterTextView().setText("女神认证")
                findViewById<TextView>(R.id.ren_tips).setText(Html.fromHtml("请确保个人相册上传至少<font color=\"#FC5375\">6</font>张本人照片"))
                adapter!!.setShowAddButton(true)
            }
        }
    }

    private fun bindListeners() {
        findViewById<CommonTitleBar>(R.id.title_bar).setListener(object : CommonTitleBar.OnTitleBarListener {
            override fun onClicked(v: View?, action: Int, extra: String?) {
                when (action) {
                    CommonTitleBar.ACTION_LEFT_BUTTON -> {
                        finish()
                    }
                }
            }

        })
        /*
            媒体资源点击事件
         */
        adapter!!.setOnItemClickListener(object : ImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
            // Items built by showNoData get cutPath from the album path, so a tap on them opens
            // the full-screen preview at that position. Only an item whose cutPath is null opens
            // the picker, which allows up to 10 images.
            val cutPath = mediaList[position].cutPath
            if (cutPath == null) {
                //点击添加按钮
                PictureSelector.create(this@AuthenticationRealActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isCamera(true) //是否启用拍照
                    .maxSelectNum(10) // 最大图片选择数量
                    .minSelectNum(1) // 最小选择数量
                    .selectionMode(PictureConfig.MULTIPLE) // 多选
                    .compress(true) // 是否压缩
                    .minimumCompressSize(100)//小于100kb压缩
                    .previewImage(true)//预览图片
                    .loadImageEngine(ImageEngine.getInstance())// 外部传入图片加载引擎，必传项
                    .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
            } else {//预览图片
                PictureSelector.create(this@AuthenticationRealActivity).themeStyle(R.style.picture_default_style).openExternalPreview(position, mediaList)
            }
            }
        })
        /*
            删除媒体资源
        */
        adapter!!.setOnMediaDeleteListener { position, v ->
            //删除照片的
            val media = mediaList[position]
            // Asks the server to remove the photo by its path, with changestate "-1". mediaList is
            // not edited here, so the grid only changes when showNoData rebuilds it.
            val map: MutableMap<String, String> = mutableMapOf()
            map.put("changestate", "-1")
            map.put("path", media.path)
            mPresenter.albumAllChange(map)
        }
        findViewById<TextView>(R.id.next_step).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                //上传本人相册
                val mineList = mediaList.filter { it.isMine }
                // An empty result means no album entry had oneself equal to "1", so nothing is
                // sent.
                if (mineList.isEmpty()) {
                    ToastUtils2.show("请上传图片")
                    return
                }
                val map: MutableMap<String, String> = mutableMapOf()
                // Because of the filter above, this value is always "true". Only the first own
                // photo is sent; its compressPath is the resolved album URL set in showNoData.
                map.put("oneself", mineList[0].isMine.toString())
                map["path"] = mineList[0].compressPath
                map["type"] = PictureConfig.TYPE_IMAGE.toString()
                // The album add is issued before the branch below, which does not wait for its
                // result.
                mPresenter.albumAllAdd(map)
                //开始申请认证
                when (authenticationType) {
                    "1" -> mPresenter.uploadIDCard(getApplicationContext())
                    "2" -> {
                        val intent = Intent()
                        intent.setClass(this@AuthenticationRealActivity, AuthenticationRealVideoActivity::class.java)
                        // Forwards the wxNum extra set by the two-argument start. The video step
                        // reads it with !!, so type 2 needs it on this intent.
                        intent.putExtra("wxNum", getIntent().getStringExtra("wxNum"))
                        startActivity(intent)
                    }
                }
            }
        })
    }

    override fun showMessage(token: String) {
        // RPSDK runs its verification with the given string. Its callback passes the audit result
        // and code on to handleAuditResult in the presenter.
        RPSDK.start(token, this@AuthenticationRealActivity) { audit, code ->
            //认证结果交给presenter处理
            mPresenter.handleAuditResult(audit, code)
        }
    }

    /**
     * This is a property initializer, so it runs during construction, before initViews. That makes
     * it non-null when initView passes it to ImageAdapter.
     */
    private val addClickListener = object : ImageAdapter.OnAddPicClickListener {
        override fun onAddPicClick() {
        //点击添加按钮
        PictureSelector.create(this@AuthenticationRealActivity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true) //是否启用拍照
            .maxSelectNum(6) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .selectionMode(PictureConfig.MULTIPLE) // 多选
            .compress(true) // 是否压缩
            .minimumCompressSize(100)//小于100kb压缩
            .previewImage(true)//预览图片
            .loadImageEngine(ImageEngine.getInstance())// 外部传入图片加载引擎，必传项
            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
        }
    }

    // 初始化数据
    override fun showNoData() {
        // Rebuilds mediaList from the App-wide cached user. Each albumlist entry is a JSON string
        // parsed into AlbumList, and the !! below throws when the list is null.
        userInfo = App.userInfo
        mediaList.clear()
        userInfo.albumlist!!.forEach {
            //界面展示的对象
            val albumList = Gson().fromJson<Any>(it, object : TypeToken<PersonalInfoBean.AlbumList>() {
            }.type) as PersonalInfoBean.AlbumList
            //不展示视频
            if (!StringUtils.isEmpty(albumList.vidourl)) return@forEach
            val media = LocalMedia()
            media.mimeType = "image/jpeg"
            // The same resolved URL fills path, cutPath and compressPath. A non-null cutPath makes
            // a tap open the preview, and compressPath is the value next-step sends.
            media.path = ImageLoader.resolveUrl(albumList.path)
            media.cutPath = ImageLoader.resolveUrl(albumList.path)
            media.compressPath = ImageLoader.resolveUrl(albumList.path)
            // isMine is true only when oneself is exactly "1"; next-step needs at least one such
            // item.
            media.isMine = albumList.oneself == "1"
            media.isCompressed = true
            mediaList.add(media)
        }
        adapter?.setList(mediaList)
        adapter?.notifyDataSetChanged()
    }

    /*
    * 选择图片之后的回调
    */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片视频选择器
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //上传图片视频
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            // On Android Q and later, compressPath is replaced with the picker's androidQToPath.
            // Below Q, the compressed path from the picker is kept.
            selectList.forEach {
                //上传压缩图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.compressPath = it.androidQToPath
                }
            }
            // The whole selection goes to the presenter; mediaList is not changed here.
            mPresenter.submitMedia(selectList)
        }
    }

    /**
     * Ignores index and only posts a refresh event on RxBus.
     */
    override fun setTabIndex(index: Int) {
        RxBus.instance.post(EditPersonalRefreshEvent())
    }

    /*
    * 认证结果回调
    * */
    override fun showResult(code: String, success: Boolean) {
        if (success) {
            //成功回调
            onAuthSuccess()
        } else { //错误提示
            // Codes not listed here give an empty message in the dialog.
            val errorMessage = when (code) {
                "254" -> "真人认证失败！请重试!"
                "255" -> "相册中无本人照片，请重新上传！"
                "258" -> "头像非本人，请返回重新选择头像！"
                "259" -> "真人认证失败！请保持头像和照片与本人相符，且正脸清晰，然后重试!"
                else -> ""
            }
            PopupDialogs.showErrorDialog(this, errorMessage, View.OnClickListener {
                // Only code 255 (no own photo in the album) closes this screen when the dialog
                // button is tapped, after posting a refresh event. For the other codes the screen
                // stays open so the user can retry.
                if (code == "255") {
                    //刷新照片到我的页面去
                    RxBus.instance.post(EditPersonalRefreshEvent())
                    finish()
                }
            })
        }
    }

    /**
     * 认证成功的回调
     */
    private fun onAuthSuccess() {
        // Posts a refresh, closes the new and head auth screens through ActivityStack, then calls
        // completeAuthentication. This activity itself is not finished here.
        RxBus.instance.post(EditPersonalRefreshEvent())
        ActivityStack.getInstance().finishActivity(AuthenticationNewActivity::class.java)
        ActivityStack.getInstance().finishActivity(AuthenticationHeadActivity::class.java)
        mPresenter.completeAuthentication()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, AuthenticationRealActivity::class.java)
            intent.putExtra("authenticationType", "1")
            context.startActivity(intent)
        }

        /**
         * Goddess variant: it sets type "2" plus wxNum, and next-step later forwards wxNum to the
         * video step.
         */
        fun start(wxNum: String, context: Context) {
            val intent = Intent()
            intent.setClass(context, AuthenticationRealActivity::class.java)
            intent.putExtra("authenticationType", "2")
            intent.putExtra("wxNum", wxNum)
            context.startActivity(intent)
        }
    }
}
