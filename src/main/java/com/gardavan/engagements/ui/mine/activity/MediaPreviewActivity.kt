/*
 * Shows a swipeable pager of images and videos in one of four modes picked by the "type" extra: an
 * own album of JSON-encoded entries (1), a plain list of image paths (2), another user's album
 * with fire and paid flags (3), or a single image (4). The Launcher companion writes the extras
 * for each mode. On start, parseIntent fills the source list, initView turns it into LocalMedia
 * items and a new MediaPagerAdapter, initOverlay attaches the payment web view, and setListeners
 * wires the title bar, fire toggle and page changes. Presenter callbacks edit the lists, rebuild
 * or refresh the pager and, for the own album, post EditPersonalRefreshEvent. position tracks the
 * shown page and hongPosition the entry a payment applies to.
 */
package com.gardavan.engagements.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.webkit.WebView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.MineListView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.presenter.DataManagerClientI
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.mine.adapter.MediaPagerAdapter
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.widget.ActionBarClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_media_preview.*

/**
 * User相册、动态图片、Other相册及单张图片的浏览页面
 */
class MediaPreviewActivity : BaseActivity<DataManagerClientI>(), MineListView {
    // Type 1 only; its albumlist holds JSON strings that parseIntent decodes into albumList.
    private var userInfo: PersonalInfoBean.Data.UserInfoBean? = null
    // Type 3 source; index i of its albumlist matches mediaList[i], which lets imgtoken and dsuid
    // be looked up by pager position.
    internal var otherData: PersonalOtherBean.Data? = null
    // Pager index: starts from the "position" extra, follows onPageSelected and moves back by one
    // after a delete.
    internal var position: Int = 0
    private var adapter: MediaPagerAdapter? = null
    // In type 1 it changes the fire label text; in type 3 it is passed to setCountdownLong.
    private var isVip: Boolean = false

    // Type 4 only; it sets the single item's fire flag and is the isEditMode result for that mode.
    private var haveFire = false
    private var webView: WebView? = null
    // Index of the type 3 entry a payment targets; set on page change and on tap, read by
    // onPaySuccess.
    private var hongPosition = 0
    // Filled only in type 3, so onFireOver and onPaySuccess act on it only in that mode.
    private val mediaList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
    // Type 1 entries; deletes and fire toggles edit this list, and initView rebuilds the pager
    // from it.
    internal val albumList: MutableList<PersonalInfoBean.AlbumList> = ArrayList()
    // Type 2 image paths, replaced as a whole by parseIntent.
    internal var imgList: MutableList<String> = ArrayList()

    // Defaults to 1 when the intent carries no "type".
    internal var type = 1
    // img, bar and id are read from the extras only in type 4.
    private var img = ""
    private var bar = ""
    private var id = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_media_preview
    }

    override fun refreshTabs() {
        finish()
    }

    // parseIntent must run first because initView reads the type, position and lists it sets.
    override fun initViews() {
        parseIntent()
        initView()
        initOverlay()
        setListeners()
    }

    override fun getPayForm() = this::class.java.name

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    // Only RESULT_OK with request code 123 is handled; it marks the page now on screen as seen.
    // Other codes and results are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                123 -> onFireOver(preview_pager.currentItem)
            }
        }
    }

    /**
     * The burn photo at position was seen (its countdown ended, or request code 123 came back).
     */
    fun onFireOver(position: Int) {
        // Outside type 3 mediaList is empty, so this does nothing; inside it, otherData is always
        // set.
        if (mediaList.size > 0) {
            mediaList[position].isFireOver = true
            adapter?.notifyDataSetChanged()
            // Only "01" entries report the new state to the presenter; "10", "11" and any other
            // code only get the local flag and refresh.
            when (mediaList[position].appPictureType) {
                "01" -> mPresenter.updatePictureState(
                        otherData?.albumlist?.get(position)?.imgtoken!!,
                        otherData?.dsuid!!)
                "10", "11" -> {
                }
            }
        }
    }

    override fun isEditMode(): Boolean {
        // Types 1 and 2 are never in edit mode; type 3 follows the fire code of the current entry;
        // type 4 follows haveFire.
        return when (type) {
            1,2->false
            3 -> {
                val type = otherData?.albumlist!![position].picturetype
                isFireType(type)
            }
            4 -> haveFire
            else -> false
        }
    }

    override fun getAdapter(): MediaPagerAdapter {
        // Valid only after initView has built an adapter; before that the !! throws.
        return adapter!!
    }

    override fun onPaySuccess() {
        // mediaList and otherData.albumlist share indexes, so the paid entry is flagged locally
        // and its imgtoken is sent to the presenter.
        mediaList[hongPosition].isHongOver = true
        adapter?.notifyDataSetChanged()
        mPresenter.updatePictureState(
                otherData?.albumlist?.get(hongPosition)?.imgtoken!!,
                otherData?.dsuid!!)
    }

    /**
     * 切换该照片的阅后即焚状态后刷新页面
     */
    override fun onPictureTypeChanged(index: Int) {
        val picturetype = albumList[index].picturetype
        // Toggles the burn flag of the chosen album entry: "00" becomes "01", "01" becomes "00",
        // "10" becomes "11" and "11" becomes "10". Any other code becomes an empty string.
        val newType = if (isFireType(picturetype)) {
            when (picturetype) {
                "01" -> "00"
                "11" -> "10"
                else -> ""
            }
        } else {
            when (picturetype) {
                "00" -> "01"
                "10" -> "11"
                else -> ""
            }
        }
        // Example: "00" is not a fire code, so it becomes "01"; initView then rebuilds the pager
        // so the new state shows, and the event lets other screens reload.
        albumList[index].picturetype = newType
        initView()
        RxBus.instance.post(EditPersonalRefreshEvent())
    }

    override fun onDeleteSuccess(index: Int) {
        PopupDialogs.showToast("删除成功")
        // Example: with four entries and position 2, the delete leaves three entries, position
        // drops to 1 and the title reads "2/3". Deleting the last entry closes the screen instead.
        albumList.removeAt(index)
        if (albumList.size == 0) {
            finish()
        } else {
            if (position > 0) {
                position--
            } else {
                position = 0
            }
            initView()
        }
        RxBus.instance.post(EditPersonalRefreshEvent())
    }


    private fun initView() {
        // Each branch creates a new adapter and moves the pager to position. Rerunning it
        // therefore discards the old pager state.
        when (type) {
            1 -> {//User
                title_bar.run {
                    // Counter is one-based, e.g. position 2 of five entries shows "3/5".
                    centerTextView.text = "${position + 1}/${albumList.size}"
                }

                val tempData: MutableList<LocalMedia> = java.util.ArrayList()
                albumList.forEach {

                    val media = LocalMedia()
                    // An entry with no vidourl is shown as an image. Otherwise vidourl is played
                    // as mp4 and compressPath keeps the image path. Each path drops every
                    // double-backslash pair before imageHost is prefixed.
                    if (StringUtils.isEmpty(it.vidourl)) {
                        media.path = AppConfig.config.imageHost + it.path.replace("\\\\", "")
                    } else {
                        media.path = AppConfig.config.imageHost + it.vidourl.replace("\\\\", "")
                        media.setMimeType("video/mp4")
                        media.isCompressed = true
                        media.compressPath = AppConfig.config.imageHost + it.path.replace("\\\\", "")

                    }
                    media.isHaveFire = isFireType(it.picturetype)
                    tempData.add(media)
                }

                // In the own album a back press toggles the title bar and fire label instead of
                // closing.
                adapter = MediaPagerAdapter(tempData, this, object : MediaPagerAdapter.BackPressedListener {
                    override fun onActivityBackPressed() {
                        if (title_bar.visibility == View.VISIBLE) {
                            title_bar.visibility = View.GONE
                            tv_fire.visibility = View.GONE
                        } else {
                            title_bar.visibility = View.VISIBLE
                            tv_fire.visibility = View.VISIBLE
                        }
                    }
                })

                preview_pager.run {
                    setAdapter(this@MediaPreviewActivity.adapter)
                    setCurrentItem(position)
                }

                // Only VIP users get this fire label text; others keep the layout text.
                if (isVip) {
                    tv_fire.run {
                        text = "阅后即焚（查看6秒后焚毁）"
                    }
                }
                // Syncs the fire button with the entry shown at start.
                updateFireButton()
            }
            2 -> {//动态
                title_bar.run {
                    centerTextView.text = "${position + 1}/${imgList.size}"
                    rightTextView.visibility = View.GONE
                }
                // The fire toggle and right-hand title text are hidden in types 2, 3 and 4.
                id_ll_fire.visibility = View.GONE

                val tempData: MutableList<LocalMedia> = java.util.ArrayList()
                imgList.forEach {

                    val media = LocalMedia()
                    media.path = AppConfig.config.imageHost + it.replace("\\\\", "")
                    tempData.add(media)
                }

                // In the image list a back press closes the screen.
                adapter = MediaPagerAdapter(tempData, this, object : MediaPagerAdapter.BackPressedListener {
                    override fun onActivityBackPressed() {
                        finish()
                    }
                })


                preview_pager.run {
                    setAdapter(this@MediaPreviewActivity.adapter)
                    setCurrentItem(position)
                }
            }
            3 -> {//Other
                title_bar.run {
                    centerTextView.text = "${position + 1}/${otherData?.albumlist?.size}"
                    rightTextView.visibility = View.GONE
                }
                id_ll_fire.visibility = View.GONE

                // Besides the path, each entry carries its flags: Bar "1" means the fire view is
                // over, Pay "1" means it is paid, and goddessStatus "1" sets isGoddess for every
                // item.
                otherData?.albumlist!!.forEach {
                    val media = LocalMedia()
                    if (StringUtils.isEmpty(it.vidourl)) {
                        media.path = AppConfig.config.imageHost + it.path.replace("\\\\", "")

                    } else {
                        media.path = AppConfig.config.imageHost + it.vidourl.replace("\\\\", "")
                        media.setMimeType("video/mp4")
                        media.isCompressed = true
                        media.compressPath = AppConfig.config.imageHost + it.path.replace("\\\\", "")
                    }

                    media.isHaveFire = isFireType(it.picturetype)
                    media.isFireOver = it.Bar == "1"
                    media.isHongOver = it.Pay == "1"
                    media.appPictureType = it.picturetype
                    media.isGoddess = otherData?.goddessStatus == "1"
                    mediaList.add(media)
                }


                // onFireOver and onPaySuccess later flag items of mediaList and then call
                // notifyDataSetChanged on this adapter.
                adapter = MediaPagerAdapter(mediaList, this, object : MediaPagerAdapter.BackPressedListener {
                    override fun onActivityBackPressed() {
                        finish()
                    }
                })
                adapter?.run {
                    setFireEnabled(true)
                    // The countdown length setting follows the VIP flag here, but is always false
                    // in type 4.
                    setCountdownLong(isVip)
                    setSelectListener(object : MediaPagerAdapter.SelectListener {
                        override fun onItemSelected(position: Int) {
                            // The tapped photo becomes hongPosition. A sole own photo or a sixth
                            // own photo only shows a message; any other photo starts the payment.
                            hongPosition = position
                            if (isSoleOwnAt(hongPosition)) {
                                //如果这是唯一的一张自己的照片
                                showMessage("您已开启阅后即焚模式，无需购买圣洁模式。查看照片后会在6s后销毁哟~")
                            } else {
                                if (isSixOwnAt(hongPosition)) {
                                    //如果这是第六张自己的照片
                                    showMessage("购买后默认将这张照片设为阅后即焚模式，可以在阅后即焚相册中继续设置")
                                } else {
                                    // The paymoney string is parsed as an int, with null or
                                    // non-numeric text giving 0. The URL is built for the tapped
                                    // entry's imgtoken and loaded into the overlay; nothing
                                    // happens if the web view was never made.
                                    webView?.loadUrl(PopupHelper.buildPayUrl(mPresenter.PayMentHead(5, otherData?.paymoney?.toIntOrNull() ?: 0, otherData?.albumlist!![hongPosition].imgtoken, "1")))
                                }
                            }
                        }
                    })
                    setPageListener(object : MediaPagerAdapter.PageListener {
                        override fun onPageSelected(position: Int) {
                            // hongPosition drives both the payment request and onPaySuccess.
                            hongPosition = position
                        }
                    })
                }
                preview_pager.run {
                    setAdapter(this@MediaPreviewActivity.adapter)
                    setCurrentItem(position)
                }

            }
            // A single image, so the title counter is blank and page changes never update it.
            4 -> {
                title_bar.run {
                    centerTextView.text = ""
                    rightTextView.visibility = View.GONE
                }
                id_ll_fire.visibility = View.GONE

                val tempData: MutableList<LocalMedia> = java.util.ArrayList()

                val localMedia = LocalMedia()
                // Unlike the other modes, the path goes through ImageLoader.resolveUrl instead of
                // being prefixed with imageHost.
                localMedia.path = ImageLoader.resolveUrl(img.replace("\\\\", ""))

                localMedia.isHaveFire = haveFire
                localMedia.isFireOver = bar == "1"
                // Encodes haveFire with the same codes isFireType reads: "01" when set, "00" when
                // not.
                localMedia.appPictureType = if (haveFire) "01" else "00"
                localMedia.isHongOver = false
                tempData.add(localMedia)

                // Here a back press only toggles the title bar.
                adapter = MediaPagerAdapter(tempData, this, object : MediaPagerAdapter.BackPressedListener {
                    override fun onActivityBackPressed() {
                        if (title_bar.visibility == View.VISIBLE) {
                            title_bar.visibility = View.GONE
                        } else {
                            title_bar.visibility = View.VISIBLE
                        }
                    }
                })

                adapter?.run {
                    setFireEnabled(true)
                    setCountdownLong(false)
                    // Taps on the single image do nothing.
                    setSelectListener(object : MediaPagerAdapter.SelectListener {
                        override fun onItemSelected(position: Int) {
                        }
                    })
                }

                preview_pager.run {
                    setAdapter(this@MediaPreviewActivity.adapter)
                    // startFromUrl sends no position, so this is always item 0.
                    setCurrentItem(position)
                }
            }
        }

    }


    /**
     * 判断自己的照片是否正好六张，且该位置是自己的照片
     */
    private fun isSixOwnAt(i: Int): Boolean {
        // Counts entries whose oneself is "1"; a null albumlist counts as zero.
        var count = 0
        for (album in otherData?.albumlist ?: arrayListOf()) {
            if (album.oneself == "1") {//自己的照片个数
                count++
            }
        }
        // True only when exactly six own photos ("oneself" == "1") exist and index i is one of
        // them. With no own photos the count check fails first and the album is never indexed.
        return count == 6 && otherData?.albumlist!![i].oneself == "1"
    }

    /**
     * 判断该位置是否是唯一一张自己的照片
     */
    private fun isSoleOwnAt(i: Int): Boolean {
        var count = 0
        for (album in otherData?.albumlist ?: arrayListOf()) {
            if (album.oneself == "1") {//自己的照片个数
                count++
            }
        }
        // Example: with one own photo at index 2, i = 2 gives true and i = 0 gives false; with two
        // own photos every i gives false.
        return count == 1 && otherData?.albumlist!![i].oneself == "1"
    }

    private fun setListeners() {
        title_bar.setListener(object : ActionBarClickListener() {
            override fun onBackClick() {
                finish()
            }
        })

        id_ll_fire.setOnClickListener {
            // The fire toggle works only in type 1 and only for an index inside albumList.
            if (type == 1 && position < albumList.size) {
                // Sends the current index and entry, so onPictureTypeChanged can later edit the
                // same albumList slot.
                mPresenter.updatePictureType(position, albumList[position])
            }
        }

        preview_pager.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps position in step with the pager so toggles, deletes and isEditMode act
                    // on the shown entry.
                    this@MediaPreviewActivity.position = position
                    when (type) {
                        1 -> {
                            title_bar.centerTextView.text = "${position + 1}/${albumList.size}"
                            // Only the own album has a fire button to resync on each page.
                            updateFireButton()
                        }
                        2 -> title_bar.centerTextView.text = "${position + 1}/${imgList.size}"
                        3 -> title_bar.centerTextView.text = "${position + 1}/${otherData?.albumlist?.size}"
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }


    }


    /**
     * 显示弹窗内容
     */
    private fun showMessage(content: String) {
        PopupDialogs.showSureOnlyDialog(this, content, View.OnClickListener {})
    }

    /**
     * 验证当前选中的照片是不是阅后即焚，并正确更新按钮
     */
    internal fun updateFireButton() {
        // Only the entry at position changes the views. The return@forEachIndexed ends just that
        // lambda call, and later indexes never match.
        albumList.forEachIndexed { index, albumList ->
            if (index == position) {
                // The button is selected for both fire codes, "01" and "11".
                tb_check_fire.isSelected = isFireType(albumList.picturetype)
                // Only "01" gets the darker text; "11" and non-fire codes get the lighter one.
                if (albumList.picturetype == "01") {
                    tv_fire.setTextColor(Color.parseColor("#333333"))
                } else {
                    tv_fire.setTextColor(Color.parseColor("#999999"))
                }

                return@forEachIndexed
            }
        }
    }

    private fun isFireType(picturetype: String?): Boolean {
        // Only "01" and "11" count as fire; "00", "10", null and any other code do not.
        return picturetype == "01" || picturetype == "11"
    }


    private fun parseIntent() {
        // Missing extras fall back to type 1 and page 0.
        type = intent.getIntExtra("type", 1)
        position = intent.getIntExtra("position", 0)
        when (type) {
            1 -> {
                // The casts and !! calls throw if the extras for the chosen mode are missing.
                userInfo = intent.getSerializableExtra("userInfo") as PersonalInfoBean.Data.UserInfoBean
                isVip = intent.getBooleanExtra("isVip", false)

                userInfo?.albumlist!!.forEach {
                    // Each album entry arrives as a JSON string and is decoded with Gson into an
                    // AlbumList.
                    val album = Gson().fromJson<Any>(it, object : TypeToken<PersonalInfoBean.AlbumList>() {}.type) as PersonalInfoBean.AlbumList
                    albumList.add(album)
                }
            }
            2 -> {
                imgList = intent.getStringArrayListExtra("imgList")!!
            }
            3 -> {
                otherData = intent.getSerializableExtra("personalInfo") as PersonalOtherBean.Data
                isVip = intent.getBooleanExtra("isVip", false)
            }
            4 -> {
                id = intent.getStringExtra("id")!!
                img = intent.getStringExtra("img")!!
                bar = intent.getStringExtra("bar")!!
                // "isHaveFire" is put directly on the intent rather than in the bundle; both end
                // up among the extras read here.
                haveFire = intent.getBooleanExtra("isHaveFire", false)

            }
        }


    }

    private fun initOverlay() {
        // The payment web view is attached only once. Payments for the entry at hongPosition
        // are loaded into it; a paid order unlocks that entry.
        if (webView == null) {
            // Created once and hosted in parent_layout. Payment results reach HongPayCallback,
            // which is bound to this activity.
            webView = PopupHelper.createWebView(this@MediaPreviewActivity, parent_layout, HongPayCallback(this))
        }
    }


    companion object Launcher {
        /**
         * Opens type 2 at the given page and records the view with the analytics tracker.
         */
        fun startFromImgList(position: Int, imgList: ArrayList<String>, context: Context) {
            val intent = Intent().apply {
                setClass(context, MediaPreviewActivity::class.java)
                val bundle = Bundle()
                bundle.putStringArrayList("imgList", imgList)
                bundle.putInt("position", position)
                bundle.putInt("type", 2)
                putExtras(bundle)
            }
            context.startActivity(intent)
            EventTracker.trackViewLargerImage(context, "动态")
        }

        /**
         * Opens type 1 with the whole user info serialized; no analytics event is sent.
         */
        fun startFromUserInfo(position: Int, isVip: Boolean, userInfo: PersonalInfoBean.Data.UserInfoBean, context: Context) {
            val intent = Intent().apply {
                setClass(context, MediaPreviewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("userInfo", userInfo)
                bundle.putInt("position", position)
                bundle.putBoolean("isVip", isVip)
                bundle.putInt("type", 1)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Opens type 3 with the whole album data serialized and records the view.
         */
        fun startFromOtherInfo(position: Int, isVip: Boolean, personalInfo: PersonalOtherBean.Data, context: Context) {
            val intent = Intent().apply {
                setClass(context, MediaPreviewActivity::class.java)
                val bundle = Bundle()
                //浏览Other相册的时候需传position事先选中那一张
                bundle.putSerializable("personalInfo", personalInfo)
                bundle.putInt("position", position)
                bundle.putBoolean("isVip", isVip)
                bundle.putInt("type", 3)
                putExtras(bundle)
            }
            context.startActivity(intent)
            EventTracker.trackViewLargerImage(context, "他人")
        }


        /**
         * 根据图片地址查看大图
         */
        fun startFromUrl(id: String, img: String, isFire: Boolean, bar: String, context: Context) {
            val intent = Intent().apply {
                setClass(context, MediaPreviewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("img", img)
                putExtra("isHaveFire",isFire)
                bundle.putString("bar", bar)
                bundle.putInt("type", 4)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

    }


}
