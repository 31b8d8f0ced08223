/*
 * Adds no fields or methods to its SimpleResponse base type.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class LivingthingResultBean : SimpleResponse<LivingthingResultBean>() {

}
