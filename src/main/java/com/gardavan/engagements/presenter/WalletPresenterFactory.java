package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new WalletPresenter; this factory caches nothing.
 */
public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> walletPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WalletPresenterFactory(MembersInjector<WalletPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.walletPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalletPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    WalletPresenter presenter = new WalletPresenter(dataManagerProvider.get());
    // Fields injected here are still unset while the constructor executes.
    walletPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WalletPresenterFactory(membersInjector, dataManagerProvider);
  }
}
