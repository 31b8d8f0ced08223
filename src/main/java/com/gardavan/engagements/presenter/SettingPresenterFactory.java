package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SettingPresenter; this factory caches nothing.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenterFactory(MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.settingPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    SettingPresenter presenter = new SettingPresenter(dataManagerProvider.get());
    // Fields injected here are still unset while the constructor executes.
    settingPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SettingPresenterFactory(membersInjector, dataManagerProvider);
  }
}
