/*
 * Declares a presenter type whose IPresenter type argument is DialogView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface DialogPresenter : IPresenter<DialogView>
