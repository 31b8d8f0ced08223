package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 设置标签的
 */
class LabelSetBean : SimpleResponse<LabelSetBean>() {


}
