/*
 * Supplies PhoneLoginPresenter instances through Dagger's Factory interface. get() builds one with
 * a DataManager from the provider, then the members injector fills it in; create() wraps the two
 * dependencies in a new factory.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PhoneLoginPresenter; this factory caches nothing.
 */
public final class PhoneLoginPresenterFactory implements Factory<PhoneLoginPresenter> {
  private final MembersInjector<PhoneLoginPresenter> presenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PhoneLoginPresenterFactory(MembersInjector<PhoneLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.presenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    // The provider is called each time, so DataManager sharing follows that provider's scope.
    PhoneLoginPresenter presenter = new PhoneLoginPresenter(dataManagerProvider.get());
    // Injection happens after construction, so the constructor cannot rely on injected members.
    presenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PhoneLoginPresenter> create(
      MembersInjector<PhoneLoginPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PhoneLoginPresenterFactory(membersInjector, dataManagerProvider);
  }
}
