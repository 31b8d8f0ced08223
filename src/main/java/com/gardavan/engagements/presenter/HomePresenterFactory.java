/*
 * Creates a new HomePresenter per get() by constructing it with a DataManager from the provider
 * and then running member injection on the result before returning it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.homePresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter presenter = new HomePresenter(dataManagerProvider.get());
    // Runs after the constructor because it needs the instance; SearchPresenterFactory builds
    // HomePresenter through these same two steps.
    homePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new HomePresenterFactory(membersInjector, dataManagerProvider);
  }
}
