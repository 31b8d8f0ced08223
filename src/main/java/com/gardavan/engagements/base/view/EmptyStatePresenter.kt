/*
 * Presenter contract whose view is EmptyStateView; it adds no members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface EmptyStatePresenter : IPresenter<EmptyStateView>
