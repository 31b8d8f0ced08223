/*
 * This per-fragment Dagger component fills the @Inject fields of the listed fragments from
 * FragmentModule and from AppComponent's exposed bindings. The overload is chosen by static type,
 * so each fragment calls inject with itself. FragmentModule reads the Activity from the fragment,
 * so the fragment must be attached before injection.
 */
package com.gardavan.engagements.di

import com.gardavan.engagements.di.module.FragmentModule
import com.gardavan.engagements.tips.HomeListFragment
import com.gardavan.engagements.ui.chat.fragment.ConversationFragment2
import com.gardavan.engagements.ui.chat.fragment.ConversationListContainerFragment
import com.gardavan.engagements.ui.main.fragment.MainFragment
import com.gardavan.engagements.ui.main.fragment.MainOneFragment
import com.gardavan.engagements.ui.main.fragment.MainTwoFragment
import com.gardavan.engagements.ui.main.fragment.MessageFragment
import dagger.Component

@PerFragment
@Component(dependencies = [(AppComponent::class)], modules = [(FragmentModule::class)])
interface FragmentComponent {
    fun inject(homeListFragment: HomeListFragment)
    fun inject(conversationFragment2: ConversationFragment2)
    fun inject(messageFragment: ConversationListContainerFragment)
    fun inject(mainTwoFragment: MainTwoFragment)
    fun inject(mainOneFragment: MainOneFragment)
    fun inject(mainFragment: MainFragment)
    fun inject(mainFragment: MessageFragment)
}
