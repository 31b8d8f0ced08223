/*
 * Ties IPresenter to ConfirmView and declares no members of its own.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ConfirmPresenter : IPresenter<ConfirmView>
