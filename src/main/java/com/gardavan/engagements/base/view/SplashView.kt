package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

/**
 * The splash leaves for its next page once the config call has answered or failed.
 */
interface SplashView : IView {
    fun toNextPage()
}
