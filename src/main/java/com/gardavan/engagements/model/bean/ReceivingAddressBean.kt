/*
 * Response type that adds nothing to SimpleResponse.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ReceivingAddressBean : SimpleResponse<ReceivingAddressBean>()
