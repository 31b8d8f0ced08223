/*
 * Declares a response type that adds no fields to SimpleResponse, which is typed with itself.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ZfbCashWithdrawalBean: SimpleResponse<ZfbCashWithdrawalBean>() {
}
