/*
 * Builds DataManagerClientQ instances for the dependency graph. create() wraps a members injector
 * and a DataManager provider, and each get() constructs a presenter with a fresh call to the
 * provider, injects its members and returns it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DataManagerClientQ; this factory caches nothing.
 */
public final class DataManagerClientQFactory implements Factory<DataManagerClientQ> {
  private final MembersInjector<DataManagerClientQ> dataManagerClientQMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DataManagerClientQFactory(MembersInjector<DataManagerClientQ> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerClientQMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataManagerClientQ get() {
    // The provider is called once per get(), so two presenters get the same DataManager only if
    // its binding makes it shared.
    DataManagerClientQ presenter = new DataManagerClientQ(dataManagerProvider.get());
    dataManagerClientQMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DataManagerClientQ> create(
      MembersInjector<DataManagerClientQ> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DataManagerClientQFactory(membersInjector, dataManagerProvider);
  }
}
