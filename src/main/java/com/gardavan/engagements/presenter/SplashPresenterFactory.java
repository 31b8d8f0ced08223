/*
 * Each get() builds a new SplashPresenter around a DataManager from the provider, then runs the
 * members injector on it before returning it to the caller.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenterFactory(MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.splashPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter presenter = new SplashPresenter(dataManagerProvider.get());
    // This step follows construction because it works on the instance; since each call creates a
    // separate presenter, callers never share one.
    splashPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SplashPresenterFactory(membersInjector, dataManagerProvider);
  }
}
