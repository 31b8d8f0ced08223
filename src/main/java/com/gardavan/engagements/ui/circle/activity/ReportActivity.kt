/*
 * Report screen driven by three intent extras: type, pdsuid and rsid. The start helpers fill these
 * extras, and initViews reads them. It then sets up a four-column image grid capped at eight picks
 * and attaches the title bar and radio group listeners. Picked images arrive through
 * onActivityResult and replace selectedMedia. The companion accessors let the separate listener
 * classes read and change this private state. The presenter finishes the screen through
 * showLoadingState.
 */
package com.gardavan.engagements.ui.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.RefreshableView
import com.gardavan.engagements.presenter.ReportPresenter
import com.gardavan.engagements.ui.circle.adapter.ImageAdapter
import com.gardavan.engagements.widget.FullyGridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_report.*

class ReportActivity: BaseActivity<ReportPresenter>(), RefreshableView {

    private var imageAdapter: ImageAdapter? = null
    // Becomes "1" when started with an rsid and "2" without one. readIntentExtras overwrites this
    // default.
    private var type = "1"
    private var pdsuid = ""
    private var rsid = ""
    // Initial report reason text. setReportContent replaces it.
    private var reportContent = "发广告"
    // Starts empty. Each picker result replaces it wholesale rather than appending.
    private var selectedMedia: List<LocalMedia> = ArrayList()

    // Created together with the activity and handed to the image adapter in initView.
    private val imageAdapterListener = ReportImageAddClickListener(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_report
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    private fun initView() {
        // Despite the variable name, the grid lays out four columns that scroll vertically.
        val horizontalManager = FullyGridLayoutManager(this, 4,
            GridLayoutManager.VERTICAL, false)
        img_recycler.layoutManager = horizontalManager

        imageAdapter = ImageAdapter(this, imageAdapterListener)
        imageAdapter!!.setList(selectedMedia)
        // Caps the selectable images at eight.
        imageAdapter!!.setSelectMax(8)
        img_recycler.adapter = imageAdapter
    }

    private fun readIntentExtras() {
        // Both start helpers supply all three extras. Launching the screen any other way without
        // them throws at these non-null assertions.
        type = intent.getStringExtra("type")!!
        pdsuid = intent.getStringExtra("pdsuid")!!
        rsid = intent.getStringExtra("rsid")!!
    }

    private fun bindListeners() {
        title_bar.setListener(ReportTitleBarListener(this))
        radio_group.setOnCheckedChangeListener(ReportRadioListener(this))
    }

    override fun initViews() {
        // Extras are read first, so the fields hold the intent values before any listener can
        // query them.
        readIntentExtras()
        initView()
        bindListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the picture picker request is handled. Cancels and other request
        // codes keep the current selection.
        when (resultCode) {
            Activity.RESULT_OK -> when(requestCode) {
                PictureConfig.CHOOSE_REQUEST-> {
                    // The returned list replaces the previous selection, and the adapter is then
                    // told to redraw.
                    selectedMedia = PictureSelector.obtainMultipleResult(data)
                    imageAdapter!!.setList(selectedMedia)
                    imageAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {

        /**
         * The companion accessors expose private fields to listener classes; getBinding returns
         * the presenter.
         */
        fun getBinding(activity: ReportActivity): ReportPresenter {
            return activity.mPresenter
        }

        fun getType(activity: ReportActivity): String {
            return activity.type
        }

        fun getReportContent(activity: ReportActivity): String {
            return activity.reportContent
        }

        fun setReportContent(activity: ReportActivity, type: String) {
            activity.reportContent = type
        }

        fun getPdsuid(activity: ReportActivity): String {
            return activity.pdsuid
        }

        fun getRsid(activity: ReportActivity): String {
            return activity.rsid
        }

        fun getSelectedMedia(activity: ReportActivity): List<LocalMedia> {
            return activity.selectedMedia
        }

        fun start(pdsuid: String, rsid: String, context: Context) {
            val intent = Intent()
            intent.setClass(context, ReportActivity::class.java)
            intent.putExtra("type", "1")
            intent.putExtra("pdsuid", pdsuid)
            intent.putExtra("rsid", rsid)
            context.startActivity(intent)
        }

        fun start(pdsuid: String, context: Context) {
            val intent = Intent()
            intent.setClass(context, ReportActivity::class.java)
            intent.putExtra("type", "2")
            intent.putExtra("pdsuid", pdsuid)
            // rsid is sent as an empty string so the non-null assertion in readIntentExtras still
            // passes.
            intent.putExtra("rsid", "")
            context.startActivity(intent)
        }
    }

    // Finishes the screen whenever this state is shown.
    override fun showLoadingState() {
        finish()
    }
}
