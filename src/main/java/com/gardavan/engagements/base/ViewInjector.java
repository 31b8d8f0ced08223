/*
 * Dagger members injector for BaseMvpConversationFragment. injectMembers runs the
 * BaseConversationFragment injector first, then sets mPresenter from the provider, so superclass
 * fields are filled before the presenter. A null instance throws NullPointerException before any
 * injection.
 */
package com.gardavan.engagements.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewInjector<T extends IPresenter<?>>
    implements MembersInjector<BaseMvpConversationFragment<T>> {
  private final MembersInjector<BaseConversationFragment> membersInjector;
  private final Provider<T> presenterProvider;

  public ViewInjector(
      MembersInjector<BaseConversationFragment> membersInjector,
      Provider<T> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseMvpConversationFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is asked on every call, so its scope decides whether conversation fragments
    // share one presenter.
    instance.mPresenter = presenterProvider.get();
  }

  public static <T extends IPresenter<?>> MembersInjector<BaseMvpConversationFragment<T>> create(
      MembersInjector<BaseConversationFragment> membersInjector,
      Provider<T> presenterProvider) {
    return new ViewInjector<T>(membersInjector, presenterProvider);
  }
}
