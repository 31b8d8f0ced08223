/*
 * Supplies WithdrawalPresenter objects: a DataManager from the provider goes into the
 * WithdrawalPresenter constructor, and the members injector then completes the object before it is
 * returned.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new WithdrawalPresenter; this factory caches nothing.
 */
public final class WalletPresenterFactory implements Factory<WithdrawalPresenter> {
  private final MembersInjector<WithdrawalPresenter> walletPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WalletPresenterFactory(MembersInjector<WithdrawalPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.walletPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WithdrawalPresenter get() {
    WithdrawalPresenter presenter = new WithdrawalPresenter(dataManagerProvider.get());
    // Runs after construction because the injector acts on the existing presenter, so anything it
    // fills is unset inside the constructor; only the presenter with both steps done is returned.
    walletPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WithdrawalPresenter> create(
      MembersInjector<WithdrawalPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WalletPresenterFactory(membersInjector, dataManagerProvider);
  }
}
