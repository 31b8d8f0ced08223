/*
 * Holds count statistics as strings: totals and day counts with numbered variants, plus
 * AuthenticationCount and MemberCount, all inside an eagerly created Data.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 场内数据
 */
class InsideExtensionBean : SimpleResponse<InsideExtensionBean>() {


    var data:Data = Data()

    inner class Data{

        var totalCount:String = ""
        var totalCount1:String = ""
        var totalCount2:String = ""
        var dayCount:String = ""
        var dayCount1:String = ""
        var dayCount2:String = ""
        var AuthenticationCount:String = ""
        var MemberCount:String = ""
    }
}
