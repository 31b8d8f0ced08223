/*
 * Two argument-free callbacks: showProfile and showError.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface ProfileView : IView {

    fun showProfile()

    fun showError()
}
