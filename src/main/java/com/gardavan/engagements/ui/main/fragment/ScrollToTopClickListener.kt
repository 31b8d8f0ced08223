/*
 * A stateless singleton, so one instance can serve any view; each click posts a new ScrollToTopOne
 * event on RxBus.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.model.event.ScrollToTopOne
import com.gardavan.engagements.rx.RxBus

//滚动到顶部点击
object ScrollToTopClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        RxBus.instance.post(ScrollToTopOne())
    }
}
