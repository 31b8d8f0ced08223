/*
 * View contract with one callback that receives an account type and an action string.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface BindView : IView
{
    fun bindAccount(accountType: String, action: String)
}
