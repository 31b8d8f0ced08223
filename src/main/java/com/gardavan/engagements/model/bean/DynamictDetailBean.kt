/*
 * Response carrying one MainHomeBean.Data record, null until it is set.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class DynamictDetailBean : SimpleResponse<DynamictDetailBean>() {
    var data: MainHomeBean.Data? = null
}
