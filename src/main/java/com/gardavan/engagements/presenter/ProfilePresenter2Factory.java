/*
 * Supplies ProfilePresenter2 objects through a Dagger Factory. get() constructs the presenter with
 * a DataManager taken from its provider. The members injector then fills the presenter's injected
 * members on that finished object. create() only wraps the constructor, so both inputs must be
 * ready before the first get().
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ProfilePresenter2; this factory caches nothing.
 */
public final class ProfilePresenter2Factory implements Factory<ProfilePresenter2> {
  private final MembersInjector<ProfilePresenter2> profilePresenter2MembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter2Factory(MembersInjector<ProfilePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.profilePresenter2MembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter2 get() {
    // A DataManager is asked for on every call; whether it is a shared one depends on how that
    // provider is scoped.
    ProfilePresenter2 presenter = new ProfilePresenter2(dataManagerProvider.get());
    // Runs after construction because it writes into the built object; if it were skipped, the
    // presenter's injected members would stay unset.
    profilePresenter2MembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProfilePresenter2> create(
      MembersInjector<ProfilePresenter2> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter2Factory(membersInjector, dataManagerProvider);
  }
}
