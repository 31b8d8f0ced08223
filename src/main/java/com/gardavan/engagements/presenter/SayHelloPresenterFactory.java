/*
 * Builds SayHelloPresenter objects for Dagger. The DataManager from dataManagerProvider goes into
 * the constructor, and sayHelloPresenterMembersInjector then fills the other injected members.
 * create() wraps the constructor and keeps both dependencies, so every later get() repeats the
 * same two steps.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SayHelloPresenter; this factory caches nothing.
 */
public final class SayHelloPresenterFactory implements Factory<SayHelloPresenter> {
  private final MembersInjector<SayHelloPresenter> sayHelloPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SayHelloPresenterFactory(MembersInjector<SayHelloPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.sayHelloPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SayHelloPresenter get() {
    // The provider is asked on each call, so the DataManager a presenter receives follows the
    // provider's scope.
    SayHelloPresenter presenter = new SayHelloPresenter(dataManagerProvider.get());
    // Injection writes into an existing object, which is why it runs after the constructor and
    // before the return.
    sayHelloPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SayHelloPresenter> create(
      MembersInjector<SayHelloPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SayHelloPresenterFactory(membersInjector, dataManagerProvider);
  }
}
