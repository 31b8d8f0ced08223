/*
 * Marker view type that adds no members of its own to IView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface ConfirmView2 : IView
