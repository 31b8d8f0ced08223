/*
 * Marker view type that extends IView without adding any methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface BaseSubView : IView
