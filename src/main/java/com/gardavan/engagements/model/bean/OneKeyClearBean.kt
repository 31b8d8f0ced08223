package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 一键清除数据
 */
class OneKeyClearBean:SimpleResponse<OneKeyClearBean>() {
}
