/*
 * Declares a response with no fields of its own beyond those SimpleResponse provides.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ChangeTimesBean : SimpleResponse<ChangeTimesBean>()
