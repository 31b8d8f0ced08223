/*
 * Shows title and subtitle strings and shows or hides search.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface SwitchView : IView {

    fun showSubtitle(subtitle: String)

    fun showTitle(title: String)

    fun hideSearch()

    fun showSearch()
}
