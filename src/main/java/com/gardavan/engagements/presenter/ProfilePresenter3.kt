/*
 * Declares a presenter for EmptyStateView that implements EmptyStatePresenter and holds a
 * DataManager, with no body of its own.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.EmptyStatePresenter
import com.gardavan.engagements.base.view.EmptyStateView
import com.gardavan.engagements.model.DataManager

class ProfilePresenter3(private val dataManager: DataManager) :
    BasePresenter<EmptyStateView>(), EmptyStatePresenter
