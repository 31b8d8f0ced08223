/*
 * Dagger factory combining constructor injection of the DataManager with member injection into the
 * finished AuthenticationHeadPresenter.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AuthenticationHeadPresenter; this factory caches nothing.
 */
public final class AuthenticationHeadPresenterFactory implements Factory<AuthenticationHeadPresenter> {
  private final MembersInjector<AuthenticationHeadPresenter> authenticationHeadPresenterMembersInjector;
  /**
   * Queried on each get(); any scoping lies with the provider.
   */
  private final Provider<DataManager> dataManagerProvider;

  public AuthenticationHeadPresenterFactory(MembersInjector<AuthenticationHeadPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.authenticationHeadPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthenticationHeadPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    AuthenticationHeadPresenter presenter = new AuthenticationHeadPresenter(dataManagerProvider.get());
    authenticationHeadPresenterMembersInjector.injectMembers(presenter);
    // updateHead and uploadImage use view!!, so the caller must attach a view to this presenter
    // before calling either.
    return presenter;
  }

  /**
   * Stores both arguments without calling them; the providers are first queried at get().
   */
  public static Factory<AuthenticationHeadPresenter> create(
      MembersInjector<AuthenticationHeadPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AuthenticationHeadPresenterFactory(membersInjector, dataManagerProvider);
  }
}
