/*
 * Response whose nullable data holds status and frequency, both strings defaulting to empty.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class SeeFrequencyBean : SimpleResponse<SeeFrequencyBean>(){
    var data : Data?=null
    inner class Data{
        var status : String=""
        var frequency : String=""
    }
}
