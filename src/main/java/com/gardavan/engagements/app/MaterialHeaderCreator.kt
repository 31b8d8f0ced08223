package com.gardavan.engagements.app

import android.content.Context
import android.support.v4.content.ContextCompat

import com.gardavan.engagements.R
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.a.j_2

/**
 * Global header factory; the header uses the topBarSkin color so pull-to-refresh matches the top
 * bar.
 */
internal object MaterialHeaderCreator : com.scwang.smartrefresh.layout.a.b_2 {
    override fun a(context: Context, layout: j_2): MaterialHeader {

        layout.a(R.color.topBarSkin, android.R.color.white)
        layout.a(0f)
        layout.a(false)

        return MaterialHeader(context).setColorSchemeColors(
                ContextCompat.getColor(context, R.color.topBarSkin))
    }
}
