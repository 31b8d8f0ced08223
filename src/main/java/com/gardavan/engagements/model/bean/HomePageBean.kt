/*
 * A mutable data class that pairs a type string with a sexType string.
 */
package com.gardavan.engagements.model.bean

data class HomePageBean(
    var type: String,

    var sexType: String
)
