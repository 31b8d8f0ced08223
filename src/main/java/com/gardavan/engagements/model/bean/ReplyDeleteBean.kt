/*
 * Response type that declares no members beyond the inherited SimpleResponse ones.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ReplyDeleteBean : SimpleResponse<ReplyDeleteBean>(){
}
