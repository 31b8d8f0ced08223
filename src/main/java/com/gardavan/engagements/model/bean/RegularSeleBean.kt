/*
 * Response carrying a list of Data entries, each pairing a regular string with a count.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse
import java.util.ArrayList

class RegularSeleBean : SimpleResponse<RegularSeleBean>() {
    /**
     * Starts as an empty list, so callers can iterate without a null check.
     */
    var data : ArrayList<Data> = ArrayList()
    inner class Data{//获取备注和次数
        var regular : String=""
        var count: Int = 0
    }
}
