/*
 * Builds a new AuthenticationRealPresenter per get() in two steps: constructor injection with a
 * DataManager taken from the provider, then member injection on the new object. Nothing is cached,
 * so each caller gets a separate presenter.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRealPresenterFactory implements Factory<AuthenticationRealPresenter> {
  private final MembersInjector<AuthenticationRealPresenter> authenticationRealPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AuthenticationRealPresenterFactory(MembersInjector<AuthenticationRealPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.authenticationRealPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthenticationRealPresenter get() {
    AuthenticationRealPresenter presenter = new AuthenticationRealPresenter(dataManagerProvider.get());
    // Runs after the constructor returns; the presenter is handed out only once both injection
    // steps are done.
    authenticationRealPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AuthenticationRealPresenter> create(
      MembersInjector<AuthenticationRealPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AuthenticationRealPresenterFactory(membersInjector, dataManagerProvider);
  }
}
