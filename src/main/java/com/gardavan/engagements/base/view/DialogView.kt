/*
 * View type with an empty body, so it adds nothing to IView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface DialogView : IView {
}
