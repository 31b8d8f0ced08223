/*
 * Presenter contract typed to PersonalInfoView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface PersonalInfoPresenter : IPresenter<PersonalInfoView>
