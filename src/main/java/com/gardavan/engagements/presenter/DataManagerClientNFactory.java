/*
 * Creates DataManagerClientN objects on demand. The factory keeps only the injector and the
 * DataManager provider and does no work until get() is called.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * DataManagerClientN is built in two stages: DataManager through the constructor, then the remaining
 * members through membersInjector.
 */
public final class DataManagerClientNFactory implements Factory<DataManagerClientN> {
  private final MembersInjector<DataManagerClientN> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataManagerClientNFactory(
      MembersInjector<DataManagerClientN> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataManagerClientN get() {
    DataManagerClientN instance = new DataManagerClientN(dataManagerProvider.get());
    // The same instance is returned after injection. An exception from the provider or the
    // injector propagates out of get(), and no presenter is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataManagerClientN> create(
      MembersInjector<DataManagerClientN> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DataManagerClientNFactory(membersInjector, dataManagerProvider);
  }
}
