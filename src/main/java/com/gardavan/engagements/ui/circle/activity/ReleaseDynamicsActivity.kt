/*
 * Lets the user write a post with text, up to eight gallery images, two switch options and the
 * current location, then sends it through the presenter. initViews builds the image grid first,
 * then starts location, creates the popup web view and binds listeners. The next button checks the
 * content and calls submit. The presenter answers through the PayButtonView callbacks: showPay
 * closes the screen and broadcasts a refresh, while hidePay submits the same form again.
 * selectedMedia is shared by the picker, the grid adapter, the preview and submit.
 */
package com.gardavan.engagements.ui.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PayButtonView
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.MainTwoRefreshEvent
import com.gardavan.engagements.presenter.WxPayPresenter
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.circle.adapter.ImageAdapter
import com.gardavan.engagements.utils.LocationHelper
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.FullyGridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 圈圈约会发布页面
 */
class ReleaseDynamicsActivity : BaseActivity<WxPayPresenter>() , PayButtonView {

    private lateinit var imageAdapter: ImageAdapter
    private var webView: WebView? = null

    private var locationClient: AMapLocationClient? = null
    /**
     * Starts empty, so a post made before any location arrives is sent with an empty lbs.
     */
    internal var location = ""
    /**
     * The whole list is replaced on each picker result, so the adapter must be handed the new
     * list, as onActivityResult does.
     */
    private var selectedMedia: List<LocalMedia> = mutableListOf()

    private val imageListener = object : ImageAdapter.OnAddPicClickListener {
        override fun onAddPicClick() {
            // Passing selectedMedia reopens the gallery with the current picks already marked, and
            // CHOOSE_REQUEST is the code onActivityResult checks for.
            PictureSelector.create(this@ReleaseDynamicsActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMedia(selectedMedia)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_release_dynamics

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * initView must run first because imageAdapter is lateinit and onActivityResult uses it
     * without a check.
     */
    override fun initViews() {
        initView()
        initLocation()
        initPopup()
        bindListeners()
    }

    /**
     * The fully qualified class name is what identifies this screen as the payment source.
     */
    override fun getPayForm(): String {
        return ReleaseDynamicsActivity::class.java.name
    }

    override fun getPriceView(): TextView = findViewById(R.id.next_btn)

    /**
     * The screen finishes first, then MainTwoRefreshEvent is posted through RxBus so that
     * subscribers can reload.
     */
    override fun showPay() {
        finish()
        RxBus.instance.post(MainTwoRefreshEvent())
    }

    /**
     * This sends the form again, reading the current text, switches and images at the time of the
     * call.
     */
    override fun hidePay() {
        submit()
    }

    /**
     * 提交
     */
    private fun submit() {
        val data = RequestData()
        data.lbs = location
        // The value "0.0|0.0" is treated as having no location, so lbs is sent as an empty string
        // instead of zero coordinates.
        if (location == "0.0|0.0") {
            data.lbs = ""
        }
        data.rstype = "2"
        val text = findViewById<EditText>(R.id.release_content)
        data.content = text.text.toString().trim()
        val oneCheck = findViewById<SwitchCompat>(R.id.one_check)
        // Each switch maps to "1" when checked and "0" otherwise. For example, comments switch on
        // and name switch off give nocomment "1" and samesurname "0".
        data.nocomment = if (oneCheck.isChecked) "1" else "0"
        val twoCheck = findViewById<SwitchCompat>(R.id.two_check)
        data.samesurname = if (twoCheck.isChecked) "1" else "0"

        // The images are passed beside the request data, not inside it.
        mPresenter.releaseAppointment(data, selectedMedia)
    }

    /**
     * 绑定监听
     */
    private fun bindListeners() {
        val titleBar = findViewById<CommonTitleBar>(R.id.title_bar)
        titleBar.setListener(ReleaseDynamicsTitleListener(this))

        findViewById<TextView>(R.id.next_btn).setOnClickListener {
            val text = findViewById<EditText>(R.id.release_content)
            // Empty content stops here, before any request is made. The trimmed text is checked,
            // as submit sends the trimmed text.
            if (TextUtils.isEmpty(text.text.toString().trim())) {
                ToastUtils2.show("请输入约会内容!")
                return@setOnClickListener
            }
            submit()
        }
    }

    /**
     * 初始化弹窗
     */
    private fun initPopup(){
        // The null check creates the web view only once for each activity instance, even if
        // initPopup runs again.
        if (webView == null) {
            val parentLayout = findViewById<LinearLayout>(R.id.parent_layout)
            webView = PopupHelper.createWebView(this, parentLayout, ReleaseDynamicsPayCallback(this))
        }
    }
    /**
     * 初始化定位
     */
    private fun initLocation(){
        locationClient = LocationHelper.startLocation(ReleaseDynamicsLocationListener(this))
    }

    /**
     * 初始化View
     */
    private fun initView() {
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)

        val imgRecycler = findViewById<RecyclerView>(R.id.img_recycler)
        imgRecycler.layoutManager = manager

        imageAdapter = ImageAdapter(this, imageListener)
        imageAdapter.setList(selectedMedia)
        // The grid allows at most eight images.
        imageAdapter.setSelectMax(8)

        imgRecycler.adapter=imageAdapter

        imageAdapter.setOnItemClickListener(object : ImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // When nothing is selected, a tap does nothing, so preview never gets an empty
                // list.
                if (selectedMedia.isNotEmpty()) {
                    PictureSelector.create(this@ReleaseDynamicsActivity)
                            .externalPicturePreview(position, selectedMedia)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a result for another request, leaves the current selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST)  {
            selectedMedia = PictureSelector.obtainMultipleResult(data)
            imageAdapter.setList(selectedMedia)
            imageAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where no location client was stored.
        locationClient?.onDestroy()
    }

    companion object {

        /**
         * 跳转发布页面
         * @param context
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ReleaseDynamicsActivity::class.java)
            context.startActivity(intent)

            // The tracking event is sent after the launch request, labelled with the same screen
            // name each time.
            EventTracker.trackFastAppointment(context, "圈圈约会")
        }

    }

}
