package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 历史足迹
 */
class HistoryFootBean : SimpleResponse<HistoryFootBean>() {


}
