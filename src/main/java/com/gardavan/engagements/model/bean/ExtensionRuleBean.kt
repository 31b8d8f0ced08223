/*
 * Response bean for a list of rule text lines; data defaults to an empty list.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ExtensionRuleBean : SimpleResponse<ExtensionRuleBean>() {
    /**
     * 推荐分成规则，一条一行
     */
    var data: ArrayList<String> = arrayListOf()
}
