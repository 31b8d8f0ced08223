/*
 * Supplies PayOrderPresenter instances through Dagger's Factory interface. get() constructs one
 * with a DataManager from the provider and then runs the members injector over it; create() pairs
 * the injector and provider in a new factory.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PayOrderPresenter; this factory caches nothing.
 */
public final class PayOrderPresenterFactory implements Factory<PayOrderPresenter> {
  private final MembersInjector<PayOrderPresenter> payOrderPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PayOrderPresenterFactory(MembersInjector<PayOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.payOrderPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayOrderPresenter get() {
    // The provider is called each time, so DataManager sharing between presenters follows that
    // provider's scope.
    PayOrderPresenter presenter = new PayOrderPresenter(dataManagerProvider.get());
    // Because injection comes after construction, injected members are still unset while the
    // constructor runs.
    payOrderPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PayOrderPresenter> create(
      MembersInjector<PayOrderPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PayOrderPresenterFactory(membersInjector, dataManagerProvider);
  }
}
