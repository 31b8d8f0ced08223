/*
 * Supplies PersonalInfoPresenter instances through Dagger's Factory interface. get() passes a
 * DataManager from the provider to the constructor, then the members injector completes the
 * presenter. create() is a static shortcut that builds the factory from both dependencies.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PersonalInfoPresenter; this factory caches nothing.
 */
public final class PersonalInfoPresenterFactory implements Factory<PersonalInfoPresenter> {
  private final MembersInjector<PersonalInfoPresenter> presenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PersonalInfoPresenterFactory(MembersInjector<PersonalInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.presenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // The provider is queried on every get(), so sharing one DataManager between presenters
    // depends on the provider's scope.
    PersonalInfoPresenter presenter = new PersonalInfoPresenter(dataManagerProvider.get());
    // Injection runs only after the constructor, so injected members are unset during
    // construction.
    presenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PersonalInfoPresenter> create(
      MembersInjector<PersonalInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PersonalInfoPresenterFactory(membersInjector, dataManagerProvider);
  }
}
