package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

/**
 * Presenter contract for ProfileDetailView; attachView accepts only that view type.
 */
interface ProfileDetailPresenter : IPresenter<ProfileDetailView>
