/*
 * Models a two-level selectable list in which each WorkBean names a group of WorkTwo children, and
 * each level has its own flag.
 */
package com.gardavan.engagements.model.bean

data class WorkBean(
        var name: String,
        var workTwo: ArrayList<WorkTwo>,
        var isSelect: Boolean
) {
    data class WorkTwo(
        var name: String,
        var isSelect: Boolean
    )
}
