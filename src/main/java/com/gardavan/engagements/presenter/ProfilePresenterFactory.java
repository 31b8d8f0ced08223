/*
 * Gives Dagger ProfilePresenter objects: a DataManager from dataManagerProvider goes into the
 * constructor, and presenterMembersInjector completes the remaining injected members afterwards.
 * create() builds the factory from those two parts, and get() combines them in that order on each
 * call.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ProfilePresenter; this factory caches nothing.
 */
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> presenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenterFactory(MembersInjector<ProfilePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.presenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The DataManager comes from the provider at the moment of each call, not at factory
    // construction.
    ProfilePresenter presenter = new ProfilePresenter(dataManagerProvider.get());
    // Field and method injection only runs on a constructed object, so this order cannot be
    // swapped.
    presenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenterFactory(membersInjector, dataManagerProvider);
  }
}
