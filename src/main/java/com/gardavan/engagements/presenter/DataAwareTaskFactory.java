/*
 * Dagger factory for HomePresenter. get() passes the provider's DataManager to the constructor,
 * then runs the members injector on the new presenter, so injected fields are set only after the
 * constructor finishes. create is the static entry that builds the factory.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() yields a fresh HomePresenter with its own DataManager taken from the provider.
 */
public final class DataAwareTaskFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataAwareTaskFactory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // The provider is called on every get(), so it decides whether presenters receive distinct
    // DataManager objects.
    HomePresenter instance = new HomePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DataAwareTaskFactory(membersInjector, dataManagerProvider);
  }
}
