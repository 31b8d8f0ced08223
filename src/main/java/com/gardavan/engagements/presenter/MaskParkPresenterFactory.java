/*
 * Supplies MaskParkPresenter instances through Dagger's Factory interface. Each get() takes a
 * DataManager from the provider for the constructor, then lets the members injector fill the new
 * presenter.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MaskParkPresenter; nothing is cached.
 */
public final class MaskParkPresenterFactory implements Factory<MaskParkPresenter> {
  private final MembersInjector<MaskParkPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MaskParkPresenterFactory(MembersInjector<MaskParkPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MaskParkPresenter get() {
    // The provider is consulted on every call; sharing of DataManager follows the provider's
    // scope.
    MaskParkPresenter presenter = new MaskParkPresenter(dataManagerProvider.get());
    // Injection follows construction, so injected members are unset inside the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MaskParkPresenter> create(
      MembersInjector<MaskParkPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MaskParkPresenterFactory(membersInjector, dataManagerProvider);
  }
}
