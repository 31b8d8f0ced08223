/*
 * Builds ReleasePresenter objects for Dagger. get() passes the DataManager from
 * dataManagerProvider into the constructor, and releasePresenterMembersInjector then fills the
 * other injected members. create() is a static shortcut for the constructor that keeps both
 * dependencies for later calls.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ReleasePresenter; this factory caches nothing.
 */
public final class ReleasePresenterFactory implements Factory<ReleasePresenter> {
  private final MembersInjector<ReleasePresenter> releasePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ReleasePresenterFactory(MembersInjector<ReleasePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.releasePresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReleasePresenter get() {
    // Each call fetches a DataManager from the provider, so the provider's scope decides whether
    // presenters share it.
    ReleasePresenter presenter = new ReleasePresenter(dataManagerProvider.get());
    // Must follow construction; without this step the members that are not passed to the
    // constructor would stay empty.
    releasePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ReleasePresenter> create(
      MembersInjector<ReleasePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ReleasePresenterFactory(membersInjector, dataManagerProvider);
  }
}
