/*
 * Supplies the default SmartRefreshLayout footer. App's companion registers it, so any refresh
 * layout that sets no footer of its own gets a plain ClassicsFooter.
 */
package com.gardavan.engagements.app

import android.content.Context

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

//设置全局的Footer构建器
internal object ClassicsFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {

        return ClassicsFooter(context)
    }
}
