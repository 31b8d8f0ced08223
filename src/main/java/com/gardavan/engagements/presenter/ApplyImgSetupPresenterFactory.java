/*
 * Supplies ApplyImgSetupPresenter instances to Dagger: the constructor takes a DataManager from
 * its provider, then the members injector fills the presenter's injected members before get()
 * returns it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ApplyImgSetupPresenter; nothing is cached.
 */
public final class ApplyImgSetupPresenterFactory implements Factory<ApplyImgSetupPresenter> {
  private final MembersInjector<ApplyImgSetupPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ApplyImgSetupPresenterFactory(MembersInjector<ApplyImgSetupPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ApplyImgSetupPresenter get() {
    // The provider is asked on every call, so whether presenters share one DataManager depends on
    // that provider's scope.
    ApplyImgSetupPresenter presenter = new ApplyImgSetupPresenter(dataManagerProvider.get());
    // Member injection needs a built instance, so it must come after the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ApplyImgSetupPresenter> create(
      MembersInjector<ApplyImgSetupPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ApplyImgSetupPresenterFactory(membersInjector, dataManagerProvider);
  }
}
