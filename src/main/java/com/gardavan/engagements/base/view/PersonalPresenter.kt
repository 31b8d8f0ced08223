/*
 * Declares a presenter type whose IPresenter type argument is PersonalOtherView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface PersonalPresenter : IPresenter<PersonalOtherView>
