package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.DialogView
import com.gardavan.engagements.model.DataManager

/**
 * Area and occupation chooser. The lists come from the app's assets, so this presenter makes no
 * server call; it only binds the view.
 */
class DataManagerClientK(private val dataManager: DataManager) : BasePresenter<DialogView>()
