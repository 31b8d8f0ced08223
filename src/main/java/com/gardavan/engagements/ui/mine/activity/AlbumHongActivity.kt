/*
 * Fills a three-column grid from the cached user's album, then hands the lists to its title bar
 * and item click listeners through the getters. The item listener changes selectedItems within the
 * limit set by type. The title bar listener is expected to send the choice, and the presenter then
 * calls showReport. Success posts a profile refresh event and closes the screen.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.ReportView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.presenter.AlbumPresenter
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.mine.adapter.HongAlbumAdapter
import com.gardavan.engagements.utils.ToastUtils2
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_album_hong.*

/**
 * 红包照片: picks which album photos are red-envelope photos (paid to view). type is how many may
 * be picked: 1 (a tap moves the one choice) or 2.
 */
class AlbumHongActivity : BaseActivity<AlbumPresenter>(), ReportView {

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent()
            intent.setClass(context, AlbumHongActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    // Stays 1 when the "type" extra is missing, since initViews reads it with 1 as the default.
    private var type = 1
    private val albumList = ArrayList<PersonalInfoBean.AlbumList>()
    /**
     * The photos that are red-envelope photos already; they start selected.
     */
    private val photoSelection = ArrayList<PersonalInfoBean.AlbumList>()
    // Starts with the same objects as photoSelection, so the two lists can be compared to see what
    // changed.
    private val selectedItems = ArrayList<PersonalInfoBean.AlbumList>()
    // The adapter holds albumList itself, so filling the list in initViews is what the grid shows.
    private val adapter = HongAlbumAdapter(albumList)

    // The getters hand out the live mutable lists, so listeners change this screen's state
    // directly.
    fun getType() = type

    fun getAlbumList() = albumList

    fun getAdapter() = adapter

    fun getSelectedItems() = selectedItems

    fun getPhotoSelection() = photoSelection

    override fun getLayoutId(): Int = R.layout.activity_album_hong

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        type = intent.getIntExtra("type", 1)
        // Each album entry is a JSON string parsed into an AlbumList; a null album list leaves the
        // grid empty.
        App.userInfo.albumlist?.forEach {
            val album = Gson().fromJson(it, PersonalInfoBean.AlbumList::class.java)
            // A picturetype beginning with "1", e.g. "1", marks a photo that is already a
            // red-envelope photo, so it starts checked and sits in both lists.
            if (album.picturetype.startsWith("1")) {
                album.isSelected = true
                photoSelection.add(album)
                selectedItems.add(album)
            }
            albumList.add(album)
        }
        title_bar.setListener(AlbumHongTitleBarListener(this))
        hong_recycler.layoutManager = GridLayoutManager(this, 3)
        hong_recycler.adapter = adapter
        adapter.setOnItemClickListener(AlbumHongItemClickListener(this))
    }

    // Called by the presenter after the server accepts the choice; the event lets profile screens
    // reload before this one closes.
    override fun showReport() {
        ToastUtils2.show("设置成功")
        RxBus.instance.post(EditPersonalRefreshEvent())
        finish()
    }
}
