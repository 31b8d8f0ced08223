/*
 * Yields HomePresenter objects through the same two steps as HomePresenterFactory: a DataManager
 * from the provider goes into the constructor, then the members injector completes the new
 * presenter.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new HomePresenter; this factory caches nothing.
 */
public final class SearchPresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> searchPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SearchPresenterFactory(MembersInjector<HomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.searchPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter presenter = new HomePresenter(dataManagerProvider.get());
    // The injector acts on the object the constructor returned, so it must run second; the
    // presenter is returned only after both steps, and no null check is needed.
    searchPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
