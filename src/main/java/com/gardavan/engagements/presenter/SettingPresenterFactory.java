/*
 * Produces EditSettingPresenter instances, the type EditSettingPresenterFactory also makes, by
 * constructing each with a DataManager from the provider and then applying member injection to it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<EditSettingPresenter> {
  private final MembersInjector<EditSettingPresenter> settingPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenterFactory(MembersInjector<EditSettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.settingPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditSettingPresenter get() {
    EditSettingPresenter presenter = new EditSettingPresenter(dataManagerProvider.get());
    // Member injection needs the constructed object, so it follows the constructor, and anything
    // it sets is absent while the constructor runs.
    settingPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditSettingPresenter> create(
      MembersInjector<EditSettingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new SettingPresenterFactory(membersInjector, dataManagerProvider);
  }
}
