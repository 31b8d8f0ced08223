/*
 * Presenter contract bound to ListCountView, with no members of its own.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface MemberPlanPresenter : IPresenter<ListCountView>
