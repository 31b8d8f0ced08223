package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 向最新在线用户打招呼
 */
class NewsayHelloBean:SimpleResponse<NewsayHelloBean>() {
}
