/*
 * Single callback that takes keywords as an ArrayList of String.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface KeywordView : IView {

    fun showKeywords(keywords: ArrayList<String>)
}
