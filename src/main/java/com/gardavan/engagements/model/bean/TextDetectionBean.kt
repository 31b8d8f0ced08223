/*
 * Response type with no members of its own beyond SimpleResponse.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class TextDetectionBean : SimpleResponse<TextDetectionBean>() {
}
