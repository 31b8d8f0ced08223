/*
 * Presenter contract typed to ProfileView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ProfilePresenter : IPresenter<ProfileView>
