/*
 * Supplies ReleaseRedPresenter objects to Dagger. That presenter takes its DataManager through the
 * constructor, so get() first fetches one from dataManagerProvider and builds the presenter.
 * releaseRedPresenterMembersInjector then sets the remaining injected members. create() stores
 * both dependencies in a new factory.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ReleaseRedPresenter; this factory caches nothing.
 */
public final class ReleaseRedPresenterFactory implements Factory<ReleaseRedPresenter> {
  private final MembersInjector<ReleaseRedPresenter> releaseRedPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ReleaseRedPresenterFactory(MembersInjector<ReleaseRedPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.releaseRedPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReleaseRedPresenter get() {
    // The same DataManager feeds the presenter's payment and check requests, so it has to exist
    // before the presenter is used.
    ReleaseRedPresenter presenter = new ReleaseRedPresenter(dataManagerProvider.get());
    // Applied to the constructed object before it is handed out, so callers receive a presenter
    // whose members are already set.
    releaseRedPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ReleaseRedPresenter> create(
      MembersInjector<ReleaseRedPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ReleaseRedPresenterFactory(membersInjector, dataManagerProvider);
  }
}
