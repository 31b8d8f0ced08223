/*
 * Models a wallet response whose nullable data holds a MoneyData balance pair and a list of
 * WalletData entries, with all amounts kept as strings.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 钱包余额
 */
class WalletBalanceBean: SimpleResponse<WalletBalanceBean>() {
    var data : Data? = null

    /**
     * These classes are inner, so each instance needs an enclosing WalletBalanceBean to be
     * constructed.
     */
    inner class Data {
        /**
         * Both fields default to null, so callers must check each one separately.
         */
        var moneyData: MoneyData? = null
        var walletData: List<WalletData>? = null
    }

    inner class MoneyData {
        var money: String = ""
        var Cwmoney: String = ""
    }

    inner class WalletData {
        var id: String = ""
        var name: String = ""
        var headimgurl: String = ""
        var content: String = ""
        var time: String = ""
        var money: String = ""
        var status: String = ""
    }
}
