/*
 * Response type with no fields of its own beyond SimpleResponse.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ReleaseAppointmentDynamicBean : SimpleResponse<ReleaseAppointmentDynamicBean>() {

}
