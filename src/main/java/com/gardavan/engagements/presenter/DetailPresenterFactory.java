/*
 * Builds an AuthenticationRealPresenter, the same type AuthenticationRealPresenterFactory makes,
 * by the same steps: a DataManager from the provider goes into the constructor, and the members
 * injector then completes the object. Each get() yields a separate instance.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<AuthenticationRealPresenter> {
  private final MembersInjector<AuthenticationRealPresenter> detailPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DetailPresenterFactory(MembersInjector<AuthenticationRealPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.detailPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthenticationRealPresenter get() {
    AuthenticationRealPresenter presenter = new AuthenticationRealPresenter(dataManagerProvider.get());
    // Anything the injector fills is set only here, after construction, and not inside the
    // constructor.
    detailPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AuthenticationRealPresenter> create(
      MembersInjector<AuthenticationRealPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new DetailPresenterFactory(membersInjector, dataManagerProvider);
  }
}
