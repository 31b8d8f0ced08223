/*
 * Supplies PhoneCodeLoginPresenter objects by constructing each with a DataManager from the
 * provider, then running the PhoneCodeLoginPresenter members injector on it before returning it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PhoneCodeLoginPresenter; this factory caches nothing.
 */
public final class RegisterPresenterFactory implements Factory<PhoneCodeLoginPresenter> {
  private final MembersInjector<PhoneCodeLoginPresenter> registerPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenterFactory(MembersInjector<PhoneCodeLoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.registerPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhoneCodeLoginPresenter get() {
    PhoneCodeLoginPresenter presenter = new PhoneCodeLoginPresenter(dataManagerProvider.get());
    // This step must follow construction because the injector acts on the existing instance; the
    // constructor cannot see anything set here, and no null check is needed since a constructor
    // call cannot yield null.
    registerPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PhoneCodeLoginPresenter> create(
      MembersInjector<PhoneCodeLoginPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenterFactory(membersInjector, dataManagerProvider);
  }
}
