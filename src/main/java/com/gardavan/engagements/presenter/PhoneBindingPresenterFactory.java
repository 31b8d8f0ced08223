/*
 * Supplies PhoneBindingPresenter instances through Dagger's Factory interface. get() constructs
 * the presenter around a DataManager from the provider, then runs members injection on it.
 * create() builds the factory from the injector and provider.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PhoneBindingPresenter; this factory caches nothing.
 */
public final class PhoneBindingPresenterFactory implements Factory<PhoneBindingPresenter> {
  private final MembersInjector<PhoneBindingPresenter> presenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PhoneBindingPresenterFactory(MembersInjector<PhoneBindingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.presenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhoneBindingPresenter get() {
    // A fresh provider call happens on each get(); whether DataManager instances are shared is
    // decided by the provider's scope.
    PhoneBindingPresenter presenter = new PhoneBindingPresenter(dataManagerProvider.get());
    // Injected members are only set after this point, never inside the constructor.
    presenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PhoneBindingPresenter> create(
      MembersInjector<PhoneBindingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PhoneBindingPresenterFactory(membersInjector, dataManagerProvider);
  }
}
