/*
 * Paged view contract for two data shapes, ExtensionDataBean.Data and InsideExtensionBean.Data,
 * with load-more switching and finishRequest.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ExtensionDataBean
import com.gardavan.engagements.model.bean.InsideExtensionBean

interface ExtensionDataView : IView {

    fun showExtensionData(extensionData: ExtensionDataBean.Data)

    fun showInsideExtensionData(extensionData: InsideExtensionBean.Data)

    /**
     * Takes the same ExtensionDataBean.Data type that showExtensionData takes.
     */
    fun showExtensionSummary(summary: ExtensionDataBean.Data)

    fun setLoadMoreEnabled(b: Boolean)

    fun finishRequest()
}
