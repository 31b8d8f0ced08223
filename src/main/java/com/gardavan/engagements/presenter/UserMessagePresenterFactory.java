/*
 * Creates a new UserMessagePresenter per get() by passing a DataManager from its provider to the
 * constructor, then running member injection on that object before returning it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMessagePresenterFactory implements Factory<UserMessagePresenter> {
  private final MembersInjector<UserMessagePresenter> userMessagePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public UserMessagePresenterFactory(MembersInjector<UserMessagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.userMessagePresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserMessagePresenter get() {
    UserMessagePresenter presenter = new UserMessagePresenter(dataManagerProvider.get());
    // The injector needs the existing object, so it runs after the constructor; a constructor call
    // cannot yield null, so no null check is needed before the return.
    userMessagePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UserMessagePresenter> create(
      MembersInjector<UserMessagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new UserMessagePresenterFactory(membersInjector, dataManagerProvider);
  }
}
