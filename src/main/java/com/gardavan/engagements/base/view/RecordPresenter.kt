/*
 * Presenter contract bound to RecordView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface RecordPresenter : IPresenter<RecordView>
