/*
 * A menu entry that pairs a display name with a selection flag.
 */
package com.gardavan.engagements.model.bean

data class MenuDialogBean(var name:String,var isSelect:Boolean)
