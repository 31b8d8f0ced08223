/*
 * Each get() builds a new ChatPresenter from a DataManager supplied by the provider, then applies
 * member injection to that object and returns it fully set up.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ChatPresenterFactory(MembersInjector<ChatPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.chatPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChatPresenter get() {
    ChatPresenter presenter = new ChatPresenter(dataManagerProvider.get());
    // The order matters: the injector needs an existing instance, so it can only run once the
    // constructor has finished.
    chatPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ChatPresenterFactory(membersInjector, dataManagerProvider);
  }
}
