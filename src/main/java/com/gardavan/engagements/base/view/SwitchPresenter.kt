/*
 * Presenter contract bound to SwitchView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface SwitchPresenter : IPresenter<SwitchView>
