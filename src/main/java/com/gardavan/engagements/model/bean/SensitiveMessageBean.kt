/*
 * Response type declaring nothing beyond what SimpleResponse supplies.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class SensitiveMessageBean : SimpleResponse<SensitiveMessageBean>() {
}
