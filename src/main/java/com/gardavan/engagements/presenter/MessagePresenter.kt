/*
 * Loads the user's message list and keeps the unread badge in step with it. Attaching a view first
 * subscribes to MsgRedDotEvent on RxBus and then loads messages. postUnreadTotal stores
 * getUnreadTotal's result in dataManager.systemUnreadNum and posts it with isInside 1.
 * MsgRedDotSubscriber reloads only on isInside 2.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.MessageDetailPresenter
import com.gardavan.engagements.base.view.MessageDetailView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.UserMessageBean
import com.gardavan.engagements.model.event.MsgRedDotEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils

/**
 * 类名: MessagePresenter
 */
class MessagePresenter(private val dataManager: DataManager) :
    BasePresenter<MessageDetailView>(),
    MessageDetailPresenter {

    /**
     * 订阅红点事件
     */
    private fun subscribeRedDotEvents() {
        val flowable = RxBus.instance.observeEvent(MsgRedDotEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
        // view!! means this can run only after super.attachView has set the view.
        val subscriber = MsgRedDotSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    fun getMsgNum(): Long {

        // Used as readNum for type1 in getUnreadTotal.
        return dataManager!!.tonyMolyMsgNum
    }

    /**
     * 函数: loadMessages
     * 功能: 获取消息列表
     */
    fun loadMessages() {

        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        val flowable = dataManager.getUserMessageList(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscriber = UserMessageSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun attachView(view: MessageDetailView) {
        super.attachView(view)
        // Both calls dereference view with !!, so they must come after super.attachView.
        subscribeRedDotEvents()
        loadMessages()
    }

    /**
     * Keeps the notices' unread total for the message tab's badge and tells the badge (isInside 1:
     * the hub itself does not reload on it).
     */
    fun postUnreadTotal(data: UserMessageBean.Data?) {
        dataManager.systemUnreadNum = getUnreadTotal(data).toInt()
        RxBus.instance.post(MsgRedDotEvent(dataManager.systemUnreadNum, 1))
    }

    /**
     * 函数: subtractReadCount
     * 功能: 未读消息数减去已读消息数，已读消息数为0时返回0
     */
    fun subtractReadCount(total: Long?, readNum: Long): Long {

        // A readNum of 0 returns 0 instead of total, so type1 adds nothing until the stored count
        // is non-zero. For example, total 5 and readNum 2 give 3, while total 5 and readNum 0 give
        // 0. total is dereferenced only when readNum is non-zero.
        return if (readNum != 0L) total!! - readNum
        else 0
    }

    /**
     * 函数: getUnreadTotal
     * 功能: 总的未读消息数
     * @return [unreadTotal] - 未读消息总数
     */
    fun getUnreadTotal(data: UserMessageBean.Data?): Long {
        val type1Size = data?.type1?.readnum?.toLong()
        val type2Size = data?.type2?.readnum?.toLong()
        val type3Size = data?.type3?.readnum?.toLong()
        val type4Size = data?.type4?.readnum?.toLong()
        val type5Size = data?.type5?.readnum?.toLong()
        val type6Size = data?.type6?.readnum?.toLong()
        val type7Size = data?.type7?.readnum?.toLong()
        val unreadTotal: Long
        // Example: type1 readnum 5 and getMsgNum 2 give 3. With every other readnum at 1, sex "1"
        // adds types 2, 3, 4, 6 and 7 for a total of 8, and any other sex adds type5 too for a
        // total of 9.
        val femaleSub = subtractReadCount(type1Size, getMsgNum())
        // For sex "1", type5 is left out of the total. Every counted type must be non-null,
        // or !! throws.
        unreadTotal = if ("1" == App.sex2) {
            femaleSub + type2Size!! + type3Size!! + type4Size!! + type6Size!! + type7Size!!
        } else {
            femaleSub + type2Size!! + type3Size!! + type4Size!! + type5Size!! + type6Size!! + type7Size!!
        }
        return unreadTotal
    }
}
