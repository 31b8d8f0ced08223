/*
 * Each get() constructs a LoginPresenter around a DataManager from the provider, then hands the
 * new object to the members injector before returning it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.loginPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter presenter = new LoginPresenter(dataManagerProvider.get());
    // Member injection needs an existing object, so it follows the constructor; the caller
    // receives the presenter only after both steps are done.
    loginPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new LoginPresenterFactory(membersInjector, dataManagerProvider);
  }
}
