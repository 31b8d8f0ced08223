/*
 * Response whose data is a nullable list of strings; the nested Data class describes id, title,
 * image, link and type strings.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class RotarySowingBean : SimpleResponse<RotarySowingBean>() {
    /**
     * Stays null until a list is assigned, so readers must handle null.
     */
    var data : List<String>? = null
    inner class Data{
        var id : String=""
        var title : String=""
        var imgurl : String=""
        var urlfile : String=""//非空即跳转WEB页面
        var type : String=""//0未默认 1视频 2语音
    }
}
