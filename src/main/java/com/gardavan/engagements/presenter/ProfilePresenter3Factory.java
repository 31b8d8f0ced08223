/*
 * Builds ProfilePresenter3 objects for Dagger in two steps. The constructor receives the
 * DataManager from dataManagerProvider. presenterMembersInjector then sets the remaining injected
 * members. The static create() returns a factory holding the same two dependencies.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ProfilePresenter3; this factory caches nothing.
 */
public final class ProfilePresenter3Factory implements Factory<ProfilePresenter3> {
  private final MembersInjector<ProfilePresenter3> presenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter3Factory(MembersInjector<ProfilePresenter3> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.presenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter3 get() {
    // The provider is queried each time, so the presenter gets whatever DataManager that provider
    // yields now.
    ProfilePresenter3 presenter = new ProfilePresenter3(dataManagerProvider.get());
    // Injection needs an existing instance, which is why it follows the constructor call and comes
    // before the return.
    presenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProfilePresenter3> create(
      MembersInjector<ProfilePresenter3> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter3Factory(membersInjector, dataManagerProvider);
  }
}
