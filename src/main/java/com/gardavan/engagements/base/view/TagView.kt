/*
 * Single callback that takes tags as an ArrayList of String.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface TagView : IView {

    fun showTags(tags: ArrayList<String>)
}
