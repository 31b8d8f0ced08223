/*
 * Presenter contract bound to ExtensionDataView, with no extra methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ExtensionDataPresenter : IPresenter<ExtensionDataView>
