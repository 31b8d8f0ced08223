/*
 * Supplies MessagePresenter2 instances through Dagger's Factory interface. get() builds the
 * presenter around a DataManager drawn from its provider, then injects its members. The static
 * create() just wraps the injector and provider.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MessagePresenter2; this factory caches nothing.
 */
public final class MessagePresenter2Factory implements Factory<MessagePresenter2> {
  private final MembersInjector<MessagePresenter2> messagePresenter2MembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MessagePresenter2Factory(MembersInjector<MessagePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.messagePresenter2MembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessagePresenter2 get() {
    // A DataManager is requested from the provider on each get(), so whether presenters share one
    // depends on the provider's scope.
    MessagePresenter2 presenter = new MessagePresenter2(dataManagerProvider.get());
    // Injected members arrive after the constructor has run, so the constructor must not use them.
    messagePresenter2MembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MessagePresenter2> create(
      MembersInjector<MessagePresenter2> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MessagePresenter2Factory(membersInjector, dataManagerProvider);
  }
}
