package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DetailPresenter; this factory caches nothing.
 */
public final class DetailPresenterFactory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> detailPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DetailPresenterFactory(MembersInjector<DetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    DetailPresenter presenter = new DetailPresenter(dataManagerProvider.get());
    // Fields injected here are still unset while the constructor executes.
    detailPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
