/*
 * Declares a presenter type whose IPresenter type argument is ConfirmView2.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ConfirmPresenter2 : IPresenter<ConfirmView2>
