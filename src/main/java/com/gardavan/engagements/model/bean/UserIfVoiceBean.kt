/*
 * Response whose data holds a count, a pdsuid string and a list of messgeuid strings.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse
import java.util.ArrayList

class UserIfVoiceBean  : SimpleResponse<UserIfVoiceBean>(){

    /**
     * Non-null by default; Data() is an inner instance tied to this bean, and its list starts
     * empty.
     */
    var data: Data = Data()

    inner class Data {
        var count : Int=0
        var pdsuid : String=""
        var messgeuid : ArrayList<String> = ArrayList()
    }
}
