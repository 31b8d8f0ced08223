/*
 * Dagger factory for DataAwareService. get() takes a DataManager from the provider, passes it to
 * the constructor, then runs the members injector, so field injection happens after construction.
 * Each get() builds a new instance, and create wraps the constructor.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataAwareServiceFactory implements Factory<DataAwareService> {
  private final MembersInjector<DataAwareService> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataAwareServiceFactory(
      MembersInjector<DataAwareService> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataAwareService get() {
    DataAwareService instance = new DataAwareService(dataManagerProvider.get());
    // Field injection needs an existing object, so it can only follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataAwareService> create(
      MembersInjector<DataAwareService> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DataAwareServiceFactory(membersInjector, dataManagerProvider);
  }
}
