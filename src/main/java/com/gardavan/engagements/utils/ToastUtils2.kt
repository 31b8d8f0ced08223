package com.gardavan.engagements.utils

import com.hjq.toast.ToastUtils

/**
 * 吐司工具: shows a short message through the toast library that App initialises.
 */
class ToastUtils2 {

    companion object {

        @JvmStatic
        fun show(message: CharSequence) {
            ToastUtils.show(message)
        }
    }
}
