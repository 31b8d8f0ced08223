/*
 * Supplies DataManagerClientJ instances: get() constructs one around the DataManager from the
 * provider, runs the members injector on it and returns it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DataManagerClientJ; this factory caches nothing.
 */
public final class DataManagerClientJFactory implements Factory<DataManagerClientJ> {
  private final MembersInjector<DataManagerClientJ> dataManagerClientJMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DataManagerClientJFactory(MembersInjector<DataManagerClientJ> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerClientJMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataManagerClientJ get() {
    // The presenter only holds this DataManager. submitInfo later reads the login dsuid from it
    // and calls editPersonalInfo, so the provider's binding decides which data source receives the
    // edits.
    DataManagerClientJ presenter = new DataManagerClientJ(dataManagerProvider.get());
    dataManagerClientJMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DataManagerClientJ> create(
      MembersInjector<DataManagerClientJ> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataManagerClientJFactory(membersInjector, dataManagerProvider);
  }
}
