/*
 * Dagger factory for ReminderIncomePresenter. get() passes the provider's DataManager to the
 * constructor, then runs the members injector on the new presenter, so injected fields are set
 * only after the constructor finishes. create is the static entry that builds the factory.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderIncomePresenterFactory implements Factory<ReminderIncomePresenter> {
  private final MembersInjector<ReminderIncomePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReminderIncomePresenterFactory(
      MembersInjector<ReminderIncomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReminderIncomePresenter get() {
    // Each call builds a new presenter, and the DataManager it receives is whatever the provider
    // returns on that call.
    ReminderIncomePresenter instance = new ReminderIncomePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReminderIncomePresenter> create(
      MembersInjector<ReminderIncomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReminderIncomePresenterFactory(membersInjector, dataManagerProvider);
  }
}
