/*
 * Presenter contract bound to PlainView2; it adds no members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface SettingsPresenter2 : IPresenter<PlainView2>
