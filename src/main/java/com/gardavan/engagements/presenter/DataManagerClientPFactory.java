/*
 * Produces DataManagerClientP presenters: get() builds one with a DataManager from the provider,
 * runs member injection and returns it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DataManagerClientP; nothing is cached.
 */
public final class DataManagerClientPFactory implements Factory<DataManagerClientP> {
  private final MembersInjector<DataManagerClientP> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DataManagerClientPFactory(MembersInjector<DataManagerClientP> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataManagerClientP get() {
    // The presenter subscribes to WeChat pay result events only in its attachView, and get() does
    // not call attachView.
    DataManagerClientP presenter = new DataManagerClientP(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DataManagerClientP> create(
      MembersInjector<DataManagerClientP> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataManagerClientPFactory(membersInjector, dataManagerProvider);
  }
}
