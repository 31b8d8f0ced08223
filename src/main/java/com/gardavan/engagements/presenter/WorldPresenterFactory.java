package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new WorldPresenter; this factory caches nothing.
 */
public final class WorldPresenterFactory implements Factory<WorldPresenter> {
  private final MembersInjector<WorldPresenter> worldPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WorldPresenterFactory(MembersInjector<WorldPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.worldPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorldPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    WorldPresenter presenter = new WorldPresenter(dataManagerProvider.get());
    worldPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WorldPresenter> create(
      MembersInjector<WorldPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WorldPresenterFactory(membersInjector, dataManagerProvider);
  }
}
