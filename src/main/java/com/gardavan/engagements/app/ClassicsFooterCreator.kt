package com.gardavan.engagements.app

import android.content.Context

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

//设置全局的Footer构建器
internal object ClassicsFooterCreator : com.scwang.smartrefresh.layout.a.a_2 {
    /**
     * Builds a new plain footer for each layout, with no extra styling.
     */
    override fun a(context: Context, layout: j_2): ClassicsFooter {

        return ClassicsFooter(context)
    }
}
