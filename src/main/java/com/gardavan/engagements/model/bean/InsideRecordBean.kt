/*
 * Holds a record listing: a nullable exData list of ListData user entries, plus total,
 * authentication and member counts, with every text field defaulting to empty.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

import java.util.ArrayList

/**
 * 推广记录
 */
class InsideRecordBean : SimpleResponse<InsideRecordBean>() {


    var data:Data = Data()

    inner class Data{
        // This is null until a list is set, which is not the same as an empty list.
        var exData:ArrayList<ListData>?
            = null

        var totalCount:String = ""
        var totalCount1:String = ""
        var totalCount2:String = ""
        var AuthenticationCount:String = ""
        var MemberCount:String = ""
    }

    inner class ListData{
        var dsuid:String = ""
        var name:String = ""
        var content:String = ""
        var headimgurl:String = ""
        var time:String = ""
        var status:String = ""
        var sex:String = ""
    }
}
