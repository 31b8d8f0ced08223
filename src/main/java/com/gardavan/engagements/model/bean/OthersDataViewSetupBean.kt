/*
 * Response type that adds no fields of its own to SimpleResponse.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class OthersDataViewSetupBean:SimpleResponse<OthersDataViewSetupBean>() {
}
