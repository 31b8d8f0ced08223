package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 主播解除关聊天
 */
class LianMaiDelBean : SimpleResponse<LianMaiDelBean>()
