package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new UserMessagePresenter3; nothing is cached.
 */
public final class UserMessagePresenter3Factory implements Factory<UserMessagePresenter3> {
  private final MembersInjector<UserMessagePresenter3> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UserMessagePresenter3Factory(MembersInjector<UserMessagePresenter3> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserMessagePresenter3 get() {
    // The DataManager is passed to the constructor, so it is set before member injection runs.
    UserMessagePresenter3 presenter = new UserMessagePresenter3(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UserMessagePresenter3> create(
      MembersInjector<UserMessagePresenter3> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new UserMessagePresenter3Factory(membersInjector, dataManagerProvider);
  }
}
