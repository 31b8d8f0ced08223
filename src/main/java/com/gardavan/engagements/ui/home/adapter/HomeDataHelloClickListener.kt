/*
 * Handles a tap on a row's greet button. A row whose sayHelloStatus is already "1" only gets a
 * toast. Otherwise the handler reads the user's quick-greeting balance from App.userInfo. With a
 * positive balance it marks the row as greeted, redraws that row and posts a HomeDataHelloEvent on
 * RxBus. With no balance it takes the member or non-member path.
 */
package com.gardavan.engagements.ui.home.adapter

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.model.event.HomeDataHelloEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.chad.library.adapter.base.BaseViewHolder

internal class HomeDataHelloClickListener(val adapter: HomeDataAdapter,
                                          val data: HomeDataBean.Data,
                                          val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (data.sayHelloStatus != "1") {
            //当前判断的用户是否有余额
            var sayHelloCount = 0
            if (!StringUtils.isEmpty(App.userInfo.sayHelloData.quickSayHelloCount)) {
                // parseInt throws on text that is not a number. An empty count leaves the balance
                // at 0, which takes the no-balance branch.
                sayHelloCount = Integer.parseInt(App.userInfo.sayHelloData.quickSayHelloCount)
            }
            if (sayHelloCount > 0) { //有余额，改变UI，同时发送打招呼事件
                // The flag is set before notifyItemChanged so the rebind draws the greeted state.
                // A second tap then reaches the already-greeted toast.
                data.sayHelloStatus = "1"
                // layoutPosition picks the row this holder shows right now, which is the row that
                // was tapped.
                adapter.notifyItemChanged(holder.layoutPosition)
                RxBus.instance.post(HomeDataHelloEvent(data.name,data.dsuid))
            } else {//没有余额
                // A member only gets a toast. Anyone else is sent to the VIP recharge screen
                // with type 10.
                if (App.isMember) {
                    ToastUtils2.show("你今天的打招呼次数用完了~")
                } else {
                    VipRechargeActivity.startForType(10, data.dsuid, holder.itemView.context)
                }
            }


        } else {
            ToastUtils2.show("你已经向她打过招呼啦~")
        }
    }

}
