package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * LBS上报
 */
class LbsUpdateBean : SimpleResponse<LbsUpdateBean>() {


}
