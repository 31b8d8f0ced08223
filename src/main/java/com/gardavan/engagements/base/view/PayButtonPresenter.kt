/*
 * Presenter contract for PayButtonView. It checks a pay order by order number, and
 * releaseAppointment takes RequestData plus a list of LocalMedia.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter
import com.gardavan.engagements.model.bean.RequestData
import com.luck.picture.lib.entity.LocalMedia

interface PayButtonPresenter : IPresenter<PayButtonView> {

    fun checkPayOrder(orderNo: String)

    fun releaseAppointment(requestData: RequestData, selectList: List<LocalMedia>)
}
