/*
 * Callback for an item click, carrying the view, its RequestData and its position.
 */
package com.gardavan.engagements.utils

import android.view.View
import com.gardavan.engagements.model.bean.RequestData

interface ItemClickCallback {
    fun onItemClick(view: View, rd: RequestData,position:Int)
}
