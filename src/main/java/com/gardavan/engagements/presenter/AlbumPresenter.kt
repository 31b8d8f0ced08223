/*
 * Sends the user's album tokens and picture types to the server in one request and reports success
 * through the view. updateAlbum folds every entry into two pipe-joined strings, stores them with
 * the logged-in dsuid in a RequestData, and hands the reply to AlbumUpdateSubscriber, which calls
 * showReport; that subscriber is registered through addSubscription.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.ReportPresenter
import com.gardavan.engagements.base.view.ReportView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

class AlbumPresenter(private val dataManager: DataManager) : BasePresenter<ReportView>(),
    ReportPresenter {
    fun updateAlbum(albumBeans: ArrayList<PersonalInfoBean.AlbumList>) {
        // The view must already be attached, since it is dereferenced with !! here and when the
        // subscriber is built.
        view!!.showLoading(false)
        var ids = ""
        var picturetypes = ""
        for (albumBean in albumBeans) {
            ids += "|" + albumBean.imgtoken
            // Types "10" and "00" both add 10, and "11" and "01" both add 11. For example, entries
            // (a, "00") and (b, "11") build ids "|a|b" and picturetypes "|10|11".
            when (albumBean.picturetype) {
                "10", "11" -> when (albumBean.picturetype) {
                    "10" -> picturetypes = "$picturetypes|10"
                    "11" -> picturetypes = "$picturetypes|11"
                }
                "00" -> picturetypes = "$picturetypes|10"
                "01" -> picturetypes = "$picturetypes|11"
            }
        }
        // Drops the leading separator, so "|a|b" becomes "a|b"; an empty list leaves both strings
        // empty.
        if (ids.length > 0) {
            ids = ids.substring(1, ids.length)
        }
        if (picturetypes.length > 0) {
            picturetypes = picturetypes.substring(1, picturetypes.length)
        }
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.imtoken = ids
        requestData.picturetype = picturetypes
        val flowable = dataManager.updateAlbum(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscriber = AlbumUpdateSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }
}
