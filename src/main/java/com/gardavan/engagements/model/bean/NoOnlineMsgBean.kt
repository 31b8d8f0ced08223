/*
 * Response type with no fields beyond what SimpleResponse provides.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class NoOnlineMsgBean:SimpleResponse<NoOnlineMsgBean>() {
}
