package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.widget.CommonTitleBar

internal class SearchTitleBarListener(private val activity: HomeSearchActivity) : CommonTitleBar.OnTitleBarListener {
    /**
     * The back button closes the page. The keyboard's search key (action 6, extra = the text of the
     * search box) searches from page 1 for that text.
     */
    override fun onClicked(v: View?, action: Int, extra: String?) {
        when (action) {
            CommonTitleBar.ACTION_LEFT_BUTTON, CommonTitleBar.ACTION_LEFT_TEXT -> activity.finish()
            6 -> {
                val keyword = extra?.trim() ?: ""
                if (keyword.isEmpty()) {
                    ToastUtils2.show("请输入搜索内容")
                    return
                }
                activity.keyword = keyword
                activity.hideSoftInput()
                activity.mPresenter.refreshHomeData(activity.requestData)
            }
        }
    }
}
