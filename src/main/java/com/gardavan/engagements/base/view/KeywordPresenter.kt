/*
 * Presenter contract bound to KeywordView, with no added members.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface KeywordPresenter : IPresenter<KeywordView>
