package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 他人信息查看
 */
class OthersDataViewBean :SimpleResponse<OthersDataViewBean>(){

}
