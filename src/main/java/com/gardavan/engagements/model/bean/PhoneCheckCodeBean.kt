/*
 * Response type with no members, parameterised by itself over SimpleResponse.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class PhoneCheckCodeBean : SimpleResponse<PhoneCheckCodeBean>()
