/*
 * Each get() constructs a RecordPresenter with a DataManager taken from its provider, then applies
 * member injection to the new object before handing it back.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPresenterFactory implements Factory<RecordPresenter> {
  private final MembersInjector<RecordPresenter> recordPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public RecordPresenterFactory(MembersInjector<RecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.recordPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecordPresenter get() {
    RecordPresenter presenter = new RecordPresenter(dataManagerProvider.get());
    // The injector needs the constructed instance, so this step has to follow the constructor;
    // anything it fills is unset until then.
    recordPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RecordPresenter> create(
      MembersInjector<RecordPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new RecordPresenterFactory(membersInjector, dataManagerProvider);
  }
}
