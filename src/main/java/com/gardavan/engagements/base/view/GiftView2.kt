/*
 * View contract that a gift presenter both reads from and writes to. The getters expose the gift
 * view, its title, the count text, the checked state and the pay form, which may be null. The
 * other callbacks push an image url, messages and errors, the gift list, which may be null, button
 * and enable states, dialog visibility, send success and PersonalOtherBean data back to the
 * screen.
 */
package com.gardavan.engagements.base.view

import android.view.View
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.model.bean.PersonalOtherBean

interface GiftView2 : IView {

    fun getGiftView(): View

    fun getGiftTitle(): String

    fun showGiftUrl(url: String)

    fun getGiftCountText(): String

    fun isGiftChecked(): Boolean

    fun showGiftMessage(msg: String)

    fun showGiftError(msg: String)

    fun setGiftList(list: ArrayList<GiftListBean.Data>?)

    fun setButtonsState(receiverGift: Boolean, sendGift: Boolean)

    fun setPayEnabled(b: Boolean)

    fun setSendEnabled(b: Boolean)

    fun setCloseEnabled(b: Boolean)

    fun getPayForm(): String?

    fun refreshGifts()

    fun showGiftDialog()

    fun dismissGiftDialog()

    fun showSendSuccess()


    fun showPersonalInfo(data: PersonalOtherBean.Data)

}
