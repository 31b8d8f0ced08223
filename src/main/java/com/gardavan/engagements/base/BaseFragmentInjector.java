/*
 * Dagger members injector for BaseMvpFragment. injectMembers runs the BaseFragment injector first,
 * then sets mPresenter from the provider, so superclass fields are filled before the presenter. A
 * null instance throws NullPointerException before any injection.
 */
package com.gardavan.engagements.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentInjector<T extends IPresenter<?>>
    implements MembersInjector<BaseMvpFragment<T>> {
  private final MembersInjector<BaseFragment> membersInjector;
  private final Provider<T> presenterProvider;

  public BaseFragmentInjector(
      MembersInjector<BaseFragment> membersInjector,
      Provider<T> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseMvpFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is asked on every call, so its scope decides whether fragments share one
    // presenter.
    instance.mPresenter = presenterProvider.get();
  }

  public static <T extends IPresenter<?>> MembersInjector<BaseMvpFragment<T>> create(
      MembersInjector<BaseFragment> membersInjector,
      Provider<T> presenterProvider) {
    return new BaseFragmentInjector<T>(membersInjector, presenterProvider);
  }
}
