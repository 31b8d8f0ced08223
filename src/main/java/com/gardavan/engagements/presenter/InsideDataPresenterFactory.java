/*
 * Supplies InsideDataPresenter instances for Dagger. get() builds the presenter with a DataManager
 * from the provider, then runs the members injector on it before returning it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new InsideDataPresenter; this factory caches nothing.
 */
public final class InsideDataPresenterFactory implements Factory<InsideDataPresenter> {
  private final MembersInjector<InsideDataPresenter> insideDataPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public InsideDataPresenterFactory(MembersInjector<InsideDataPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.insideDataPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InsideDataPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    InsideDataPresenter presenter = new InsideDataPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so the constructor cannot use member-injected
    // fields.
    insideDataPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only wraps the arguments in a new factory; no provider is called until get().
   */
  public static Factory<InsideDataPresenter> create(
      MembersInjector<InsideDataPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InsideDataPresenterFactory(membersInjector, dataManagerProvider);
  }
}
