/*
 * Pairs month and money strings; isSelect is declared in the body, so equals, hashCode and copy
 * leave it out.
 */
package com.gardavan.engagements.model.bean

data class VipBean(
        var month: String,
        var money: String
) {
    var isSelect: Boolean = false
}
