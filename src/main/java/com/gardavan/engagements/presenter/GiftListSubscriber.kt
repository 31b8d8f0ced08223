/*
 * Copies the interval and count limits from a fast-gift response onto a ChatPresenter and turns
 * the info strings into gift items for its view. When refresh is set, it also resets the gift
 * state.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.FastGiftGivinBean
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GiftListSubscriber(private val notificationPresenter: ChatPresenter,
                         private val refresh: Boolean, view: IView) :
    BaseObserver<FastGiftGivinBean>(view) {
    override fun onNext(bean: FastGiftGivinBean) {
        notificationPresenter.apply {
            intervalSeconds = bean.data.time
            maxMessageCount = bean.data.count

            val gson = Gson()
            val type = object : TypeToken<GiftListBean.Data>() {}.type
            // An empty info list leaves the view untouched and skips the refresh steps as well.
            if (bean.data.info.size > 0) {
                val giftList = ArrayList<GiftListBean.Data>()
                bean.data.info.forEach {
                    if (StringUtils.isNotEmpty(it)) {
                        // Each entry is a separate JSON string, and empty ones are skipped, so the
                        // list can be shorter than info.
                        giftList.add(gson.fromJson<Any>(it, type) as GiftListBean.Data)
                    }
                }
                view!!.setGiftList(giftList)
                if (refresh) {
                    view?.refreshGifts()
                    limitReached = true
                    // Clears the message times stored under the view's current gift title; if that
                    // title has no entry, nothing happens.
                    ChatPresenter.messageTimes[view?.getGiftTitle()!!]
                        ?.clear()
                }
            }
        }
    }
}
