/*
 * Response carrying a list of MainHomeBean.Data records, null until it is assigned.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class DynamictSingleBean : SimpleResponse<DynamictSingleBean>() {
    var data: List<MainHomeBean.Data>? = null
}
