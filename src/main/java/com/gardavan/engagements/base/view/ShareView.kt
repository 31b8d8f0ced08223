/*
 * Single callback that receives a link string to show.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface ShareView : IView {

    fun showShareLink(link: String)
}
