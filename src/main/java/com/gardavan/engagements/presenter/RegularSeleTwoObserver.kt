/*
 * Serializes the whole RegularSeleTwoBean response to JSON with Gson and saves that string through
 * the data manager; nothing is shown on the view.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.RegularSeleTwoBean
import com.gardavan.engagements.rx.BaseObserver
import com.google.gson.Gson

class RegularSeleTwoObserver(private val presenter: HelloDataPresenter, view: IView) : BaseObserver<RegularSeleTwoBean>(view) {
    override fun onNext(regularSeleTwoBean: RegularSeleTwoBean) {
        val gson = Gson()
        presenter.dataManager.saveRegularSeleTwo(gson.toJson(regularSeleTwoBean))

    }
}
