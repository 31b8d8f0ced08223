/*
 * Builds a new PersonalPresenter per get(): the provider supplies a DataManager for the
 * constructor, and the members injector then completes the object before it is returned.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenterFactory implements Factory<PersonalPresenter> {
  private final MembersInjector<PersonalPresenter> personalPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PersonalPresenterFactory(MembersInjector<PersonalPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.personalPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonalPresenter get() {
    PersonalPresenter presenter = new PersonalPresenter(dataManagerProvider.get());
    // Runs after construction because it acts on the existing object; every call makes a separate
    // presenter, so none is shared between callers.
    personalPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PersonalPresenter> create(
      MembersInjector<PersonalPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PersonalPresenterFactory(membersInjector, dataManagerProvider);
  }
}
