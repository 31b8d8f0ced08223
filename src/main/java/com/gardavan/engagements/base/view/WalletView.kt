/*
 * View contract for a wallet screen: it shows the user record, balance and balance detail from
 * WalletBalanceBean, ends a request and toggles withdrawing.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.WalletBalanceBean

interface WalletView : IView
{
    fun showWalletUser(info: PersonalInfoBean.Data.UserInfoBean)

    fun showBalanceDetail(detail: WalletBalanceBean)

    fun showBalance(detail: WalletBalanceBean)

    fun finishRequest()

    fun setWithdrawEnabled(b: Boolean)

}
