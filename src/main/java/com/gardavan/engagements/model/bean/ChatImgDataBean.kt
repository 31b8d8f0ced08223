/*
 * Models a response whose data is a list of strings, starting as an empty list.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ChatImgDataBean : SimpleResponse<ChatImgDataBean>() {
    var data:ArrayList<String> = arrayListOf()
}
