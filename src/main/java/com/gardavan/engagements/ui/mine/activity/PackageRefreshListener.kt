package com.gardavan.engagements.ui.mine.activity

import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.c.b_2

/**
 * Turns every b_2 refresh into presenter.refresh(). The j_2 argument is ignored.
 */
internal class PackageRefreshListener(private val activity: PackageActivity) : b_2 {
    override fun b(it: j_2) {
        activity.presenter.refresh()
    }
}
