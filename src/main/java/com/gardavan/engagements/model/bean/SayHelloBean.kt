/*
 * Response type with nothing declared beyond the SimpleResponse base.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class SayHelloBean : SimpleResponse<SayHelloBean>(){

}
