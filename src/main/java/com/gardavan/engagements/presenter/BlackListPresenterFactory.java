/*
 * Makes a BlackListPresenter on every get() by passing a DataManager from its provider to the
 * constructor, then letting the members injector fill the rest of the object before it is
 * returned.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListPresenterFactory implements Factory<BlackListPresenter> {
  private final MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public BlackListPresenterFactory(MembersInjector<BlackListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.blackListPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BlackListPresenter get() {
    BlackListPresenter presenter = new BlackListPresenter(dataManagerProvider.get());
    // A constructor call never yields null, so unlike the module factories this one needs no null
    // check before returning.
    blackListPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BlackListPresenter> create(
      MembersInjector<BlackListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BlackListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
