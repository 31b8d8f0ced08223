/*
 * Holds share and withdrawal figures as strings that default to empty, plus an optional list of
 * ListData rows, each with dsuid, content and time.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ExtensionDataBean : SimpleResponse<ExtensionDataBean>() {
    /**
     * Created eagerly, so data is never null by default, while txsjData inside it stays null until
     * a list is assigned.
     */
    var data: Data = Data()

    inner class Data {
        var txsjData : ArrayList<ListData>?= null//体现数据表
        var totalCount : String = "" //分享总次数
        var dayCount : String = "" //日分享总数
        var totalMoney : String = "" //总金额
        var dayMoney : String = ""  //日金额
        var notMoney : String = ""  //可提现金额
        var payCount : String = ""  //已提现
    }
    inner class ListData {
        var dsuid : String = ""
        var content : String = ""
        var time : String = ""
    }
}
