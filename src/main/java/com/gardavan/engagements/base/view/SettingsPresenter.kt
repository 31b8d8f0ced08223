/*
 * Presenter contract bound to PlainView; it adds no members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface SettingsPresenter : IPresenter<PlainView>
