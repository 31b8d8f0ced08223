/*
 * Presenter contract bound to RuleView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface RulePresenter : IPresenter<RuleView>
