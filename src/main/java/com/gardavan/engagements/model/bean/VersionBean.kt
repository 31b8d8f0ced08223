/*
 * Holds intro, version and url as strings, each defaulting to empty, on top of SimpleResponse.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class VersionBean: SimpleResponse<VersionBean>() {
    var intro: String = ""
    var version: String = ""
    var url: String = ""
}
