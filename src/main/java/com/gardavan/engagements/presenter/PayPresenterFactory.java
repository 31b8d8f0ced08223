/*
 * Supplies PayPresenter instances through Dagger's Factory interface. get() constructs the
 * presenter with a DataManager from the provider, then applies the members injector; create()
 * wraps both dependencies.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PayPresenter for the WeChat pay screen.
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> payPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PayPresenterFactory(MembersInjector<PayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.payPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayPresenter get() {
    // Each call asks the provider again; whether DataManager is shared depends on its scope.
    PayPresenter presenter = new PayPresenter(dataManagerProvider.get());
    // Members are injected after construction, so nothing injected can be used inside the
    // constructor.
    payPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PayPresenterFactory(membersInjector, dataManagerProvider);
  }
}
