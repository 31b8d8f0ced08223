/*
 * Declares a presenter type whose IPresenter type argument is EditUserView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface EditUserPresenter : IPresenter<EditUserView>
