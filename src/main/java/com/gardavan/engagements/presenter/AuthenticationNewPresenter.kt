package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PlainView2
import com.gardavan.engagements.model.DataManager

/**
 * The verification overview reads the cached user info only, so this presenter just binds the
 * view.
 */
class AuthenticationNewPresenter(private val dataManager: DataManager) : BasePresenter<PlainView2>()
