package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new GiftPresenter; this factory caches nothing.
 */
public final class GiftPresenterFactory implements Factory<GiftPresenter> {
  private final MembersInjector<GiftPresenter> giftPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public GiftPresenterFactory(MembersInjector<GiftPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.giftPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GiftPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    GiftPresenter presenter = new GiftPresenter(dataManagerProvider.get());
    // Fields injected here are still unset while the constructor executes.
    giftPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<GiftPresenter> create(
      MembersInjector<GiftPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new GiftPresenterFactory(membersInjector, dataManagerProvider);
  }
}
