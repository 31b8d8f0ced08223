/*
 * Dagger factory combining constructor injection of the DataManager with member injection for the
 * verification overview's presenter.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AuthenticationNewPresenter; this factory caches nothing.
 */
public final class AuthenticationNewPresenterFactory implements Factory<AuthenticationNewPresenter> {
  private final MembersInjector<AuthenticationNewPresenter> authenticationNewPresenterMembersInjector;
  /**
   * Queried afresh on every get(); the presenter keeps the instance it receives in a private
   * field.
   */
  private final Provider<DataManager> dataManagerProvider;

  public AuthenticationNewPresenterFactory(MembersInjector<AuthenticationNewPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.authenticationNewPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthenticationNewPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    AuthenticationNewPresenter presenter = new AuthenticationNewPresenter(dataManagerProvider.get());
    authenticationNewPresenterMembersInjector.injectMembers(presenter);
    // The presenter declares no members of its own, so callers only use what BasePresenter offers,
    // such as attaching the view.
    return presenter;
  }

  public static Factory<AuthenticationNewPresenter> create(
      MembersInjector<AuthenticationNewPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Both arguments are stored; nothing is built until get().
    return new AuthenticationNewPresenterFactory(membersInjector, dataManagerProvider);
  }
}
