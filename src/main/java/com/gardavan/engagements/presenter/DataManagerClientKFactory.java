/*
 * Supplies DataManagerClientK instances. get() constructs one with the provided DataManager and
 * then hands it to the members injector, so callers receive only an instance that has gone through
 * both steps.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DataManagerClientK; this factory caches nothing.
 */
public final class DataManagerClientKFactory implements Factory<DataManagerClientK> {
  private final MembersInjector<DataManagerClientK> dataManagerClientKMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DataManagerClientKFactory(MembersInjector<DataManagerClientK> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerClientKMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataManagerClientK get() {
    DataManagerClientK presenter = new DataManagerClientK(dataManagerProvider.get());
    dataManagerClientKMembersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static equivalent of the constructor. It stores the injector and provider without calling
   * either, so no presenter or DataManager is made until get() runs.
   */
  public static Factory<DataManagerClientK> create(
      MembersInjector<DataManagerClientK> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataManagerClientKFactory(membersInjector, dataManagerProvider);
  }
}
