package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SocialAccountPresenter; nothing is cached.
 */
public final class SocialAccountPresenterFactory implements Factory<SocialAccountPresenter> {
  private final MembersInjector<SocialAccountPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SocialAccountPresenterFactory(MembersInjector<SocialAccountPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SocialAccountPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection runs.
    SocialAccountPresenter presenter = new SocialAccountPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SocialAccountPresenter> create(
      MembersInjector<SocialAccountPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SocialAccountPresenterFactory(membersInjector, dataManagerProvider);
  }
}
