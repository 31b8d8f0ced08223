package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.ConfirmView2
import com.gardavan.engagements.model.DataManager

/**
 * The web page screen loads its url in a WebView, so this presenter just binds the view.
 */
class WorldPresenter(private val dataManager: DataManager) : BasePresenter<ConfirmView2>()
