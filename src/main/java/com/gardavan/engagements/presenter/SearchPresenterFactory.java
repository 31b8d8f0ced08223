package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SearchPresenter; this factory caches nothing.
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SearchPresenterFactory(MembersInjector<SearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.searchPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    SearchPresenter presenter = new SearchPresenter(dataManagerProvider.get());
    // Fields injected here are still unset while the constructor executes.
    searchPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SearchPresenterFactory(membersInjector, dataManagerProvider);
  }
}
