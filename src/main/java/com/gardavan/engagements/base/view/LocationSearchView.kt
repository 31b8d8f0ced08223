/*
 * Supplies an lbs string through getLbs and shows or hides search results.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface LocationSearchView : IView {

    fun getLbs(): String

    fun showSearchResult()

    fun hideSearchResult()
}
