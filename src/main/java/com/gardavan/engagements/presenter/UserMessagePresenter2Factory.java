package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new UserMessagePresenter2; nothing is cached.
 */
public final class UserMessagePresenter2Factory implements Factory<UserMessagePresenter2> {
  private final MembersInjector<UserMessagePresenter2> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UserMessagePresenter2Factory(MembersInjector<UserMessagePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserMessagePresenter2 get() {
    // The DataManager is passed to the constructor, so it is set before member injection runs.
    UserMessagePresenter2 presenter = new UserMessagePresenter2(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UserMessagePresenter2> create(
      MembersInjector<UserMessagePresenter2> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new UserMessagePresenter2Factory(membersInjector, dataManagerProvider);
  }
}
