/*
 * Builds DataManagerClientI presenters for dependency injection. get() asks dataManagerProvider
 * for a DataManager, passes it to the constructor, then lets the members injector fill the rest of
 * that same instance before returning it. Construction must come first because injectMembers works
 * on an object that already exists.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DataManagerClientI; this factory caches nothing.
 */
public final class DataManagerClientIFactory implements Factory<DataManagerClientI> {
  private final MembersInjector<DataManagerClientI> dataManagerClientIMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DataManagerClientIFactory(MembersInjector<DataManagerClientI> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerClientIMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataManagerClientI get() {
    // The DataManager is whatever the provider yields on this call. Whether it is shared across
    // presenters depends on its binding.
    DataManagerClientI presenter = new DataManagerClientI(dataManagerProvider.get());
    dataManagerClientIMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DataManagerClientI> create(
      MembersInjector<DataManagerClientI> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataManagerClientIFactory(membersInjector, dataManagerProvider);
  }
}
