/*
 * Models a selectable province that holds its cities, and each city holds its area names.
 */
package com.gardavan.engagements.model.bean

data class ProvinceBean(
    var name: String,
    var city: ArrayList<City>,
    var isSelect: Boolean
) {
    data class City(var name: String, var area: ArrayList<String>, var isSelect: Boolean)
}
