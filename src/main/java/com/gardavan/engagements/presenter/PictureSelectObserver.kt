/*
 * Turns each picture-selection event from a stream into a head-image upload on the presenter.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.PictureSelectEvent
import com.gardavan.engagements.rx.BaseObserver

/**
 * A picture prepared elsewhere becomes the new head image.
 */
class PictureSelectObserver(private val presenter: PersonalInfoPresenter, view: IView) : BaseObserver<PictureSelectEvent>(view) {
    override fun onNext(event: PictureSelectEvent) {
        // Only the event's url reaches the upload.
        presenter.uploadHeadImage(event.url)
    }
}
