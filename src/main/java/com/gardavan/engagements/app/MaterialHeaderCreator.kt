/*
 * Builds the default SmartRefreshLayout header that App's companion registers. Before it returns a
 * MaterialHeader tinted topBarSkin, it sets the layout's primary colors to topBarSkin and white,
 * sets a zero header inset, and stops the content from moving while the header is pulled.
 */
package com.gardavan.engagements.app

import android.content.Context
import android.support.v4.content.ContextCompat

import com.gardavan.engagements.R
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout

internal object MaterialHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): MaterialHeader {

        layout.setPrimaryColorsId(R.color.topBarSkin, android.R.color.white)
        layout.setHeaderInsetStart(0f)
        layout.setEnableHeaderTranslationContent(false)

        return MaterialHeader(context).setColorSchemeColors(
                ContextCompat.getColor(context, R.color.topBarSkin))
    }
}
