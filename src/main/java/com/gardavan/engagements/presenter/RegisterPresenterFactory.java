package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RegisterPresenter; this factory caches nothing.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenterFactory(MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.registerPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    RegisterPresenter presenter = new RegisterPresenter(dataManagerProvider.get());
    // Fields injected here are still unset while the constructor executes.
    registerPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenterFactory(membersInjector, dataManagerProvider);
  }
}
