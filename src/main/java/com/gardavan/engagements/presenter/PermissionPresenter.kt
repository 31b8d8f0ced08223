package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.ActionPresenter2
import com.gardavan.engagements.base.view.ActionView2

/**
 * Holds a screen's permission request and profile load; PermissionObserver ends both once the
 * permission result is in.
 */
class PermissionPresenter : BasePresenter<ActionView2>(), ActionPresenter2 {

    fun unsubscribe() {
        detachView()
    }
}
