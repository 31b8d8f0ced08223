/*
 * Declares a presenter for PlainView that implements SettingsPresenter and keeps its DataManager;
 * it adds no members of its own.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PlainView
import com.gardavan.engagements.base.view.SettingsPresenter
import com.gardavan.engagements.model.DataManager

class MessagePresenter2(private val dataManager: DataManager) :
    BasePresenter<PlainView>(), SettingsPresenter
