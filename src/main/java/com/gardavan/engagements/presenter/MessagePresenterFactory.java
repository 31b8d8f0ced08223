/*
 * Makes a new MessagePresenter on each get(), giving its constructor a DataManager from the
 * provider and then running the members injector on the built object.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MessagePresenterFactory(MembersInjector<MessagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.messagePresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    MessagePresenter presenter = new MessagePresenter(dataManagerProvider.get());
    // Injection comes second because it needs the instance; a constructor call never yields null,
    // so no null check follows before the return.
    messagePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MessagePresenterFactory(membersInjector, dataManagerProvider);
  }
}
