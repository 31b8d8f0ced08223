package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 用户邀請认证
 */
class InvitationAuthenticationBean : SimpleResponse<InvitationAuthenticationBean>() {


}
