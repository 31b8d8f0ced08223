package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 头像赋值
 */
class   ImgHeadChangeBean : SimpleResponse<  ImgHeadChangeBean>() {


}
