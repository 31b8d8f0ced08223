package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() yields a fresh DataAwareTask with its own DataManager taken from the provider.
 */
public final class DataAwareTaskFactory implements Factory<DataAwareTask> {
  private final MembersInjector<DataAwareTask> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DataAwareTaskFactory(
      MembersInjector<DataAwareTask> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataAwareTask get() {
    // Constructor injection comes before field injection, so the constructor cannot read injected
    // fields.
    DataAwareTask instance = new DataAwareTask(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataAwareTask> create(
      MembersInjector<DataAwareTask> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DataAwareTaskFactory(membersInjector, dataManagerProvider);
  }
}
