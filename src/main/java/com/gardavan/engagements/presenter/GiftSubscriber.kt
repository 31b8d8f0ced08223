/*
 * Consumes a stream of Long indices into a gift list for ChatPresenter. For each index it shows a
 * gift image through GiftView2 and asks the presenter to delete that order by out_trade_no. The
 * subscription is stored on the presenter as secondDisposable, requested without limit, and
 * cancelled on completion or error.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.view.GiftView2
import com.gardavan.engagements.model.bean.QueryNotBroadcastBean
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

internal class GiftSubscriber(private var outer: ChatPresenter, private var giftList: ArrayList<QueryNotBroadcastBean.Data>) : Subscriber<Long?> {
    override fun onSubscribe(s: Subscription?) {
        outer.secondDisposable = s
        s?.request(java.lang.Long.MAX_VALUE)
    }

    override fun onComplete() {
        outer.secondDisposable!!.cancel()
    }

    override fun onError(t: Throwable?) {
        outer.secondDisposable!!.cancel()
    }

    override fun onNext(aLong: Long?) {
        // Each value must be a valid index into giftList, and that item's info must have an entry;
        // for example, value 0 reads giftList[0].info[0]. giftimgurlTwo is used when it is not
        // null.
        val listbean = giftList[aLong!!.toInt()].info[0]
        var timeStr = if (listbean.giftimgurlTwo == null) listbean.giftimgurl else listbean.giftimgurlTwo
        (outer.view as GiftView2?)?.showGiftError(timeStr)
        outer.deleteNotBroadcast(giftList[aLong.toInt()].out_trade_no)
    }
}
