/*
 * Binds IPresenter's view type to ActionView and declares no members of its own.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ActionPresenter : IPresenter<ActionView>
