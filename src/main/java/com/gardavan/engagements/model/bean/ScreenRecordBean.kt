/*
 * Response type declaring no members beyond those of SimpleResponse.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ScreenRecordBean : SimpleResponse<ScreenRecordBean>() {

}
