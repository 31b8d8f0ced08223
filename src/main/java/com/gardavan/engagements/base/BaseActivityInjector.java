/*
 * Dagger members injector for BaseActivity. injectMembers runs the SimpleActivity injector first,
 * then sets mPresenter from the provider, so superclass fields are filled before the presenter. A
 * null instance throws NullPointerException before any injection.
 */
package com.gardavan.engagements.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityInjector<T extends IPresenter<?>>
    implements MembersInjector<BaseActivity<T>> {
  private final MembersInjector<SimpleActivity> membersInjector;
  private final Provider<T> presenterProvider;

  public BaseActivityInjector(
      MembersInjector<SimpleActivity> membersInjector,
      Provider<T> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is asked on every call, so its scope decides whether activities share one
    // presenter.
    instance.mPresenter = presenterProvider.get();
  }

  public static <T extends IPresenter<?>> MembersInjector<BaseActivity<T>> create(
      MembersInjector<SimpleActivity> membersInjector,
      Provider<T> presenterProvider) {
    return new BaseActivityInjector<T>(membersInjector, presenterProvider);
  }
}
