/*
 * Response whose data joins one Cofig of three integer settings with a list of Info entries, each
 * pairing a regular string and a count.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse
import java.util.ArrayList

class RegularSeleTwoBean : SimpleResponse<RegularSeleTwoBean>(){

    /**
     * Non-null by default, and because Data is an inner class, this Data() is bound to the current
     * bean instance.
     */
    var data : Data =  Data()
    inner class Data {
        var cofig : Cofig = Cofig()
        var info: ArrayList<Info> = ArrayList()
    }

    inner  class Cofig{//获取冷却时间段和 次数
        var cooltime:Int = 0
        var count: Int = 0
        var time: Int = 0
    }

    inner  class Info{//关键词
        var regular : String = ""
        var count: Int = 0
    }
}
