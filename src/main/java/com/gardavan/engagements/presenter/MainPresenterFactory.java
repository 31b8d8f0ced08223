package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MainPresenter; nothing is cached.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MainPresenterFactory(MembersInjector<MainPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.mainPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection runs.
    MainPresenter presenter = new MainPresenter(dataManagerProvider.get());
    // Fields injected here are still unset while the constructor executes.
    mainPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MainPresenterFactory(membersInjector, dataManagerProvider);
  }
}
