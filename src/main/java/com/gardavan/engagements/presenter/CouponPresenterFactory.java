/*
 * Gives Dagger CouponPresenter instances: each one is constructed with a DataManager from the
 * provider and then has its injected members filled by the members injector.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CouponPresenter; this factory caches nothing.
 */
public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> couponPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public CouponPresenterFactory(MembersInjector<CouponPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The constructor parameter named membersInjector is stored in the
    // couponPresenterMembersInjector field that get() uses.
    this.couponPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CouponPresenter get() {
    CouponPresenter presenter = new CouponPresenter(dataManagerProvider.get());
    // Runs after construction, so the injector works on the finished presenter before it is
    // returned.
    couponPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new CouponPresenterFactory(membersInjector, dataManagerProvider);
  }
}
