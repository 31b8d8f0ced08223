/*
 * Hands Dagger a ready ChatDetailPresenter: its DataManager comes from the provider, and the
 * members injector finishes the object once the constructor has run.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ChatDetailPresenter; nothing is cached.
 */
public final class ChatDetailPresenterFactory implements Factory<ChatDetailPresenter> {
  private final MembersInjector<ChatDetailPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ChatDetailPresenterFactory(MembersInjector<ChatDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChatDetailPresenter get() {
    // dataManagerProvider.get() runs once per presenter; whether the DataManager is shared follows
    // the provider's scope.
    ChatDetailPresenter presenter = new ChatDetailPresenter(dataManagerProvider.get());
    // Called only after construction, since injecting members needs the instance to exist.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ChatDetailPresenter> create(
      MembersInjector<ChatDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ChatDetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
