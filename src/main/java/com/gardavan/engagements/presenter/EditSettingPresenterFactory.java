/*
 * Produces a fresh EditSettingPresenter per get(): the DataManager comes from its provider through
 * the constructor, and the members injector then runs on the new presenter before it is returned.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSettingPresenterFactory implements Factory<EditSettingPresenter> {
  private final MembersInjector<EditSettingPresenter> editSettingPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public EditSettingPresenterFactory(MembersInjector<EditSettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.editSettingPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditSettingPresenter get() {
    EditSettingPresenter presenter = new EditSettingPresenter(dataManagerProvider.get());
    // The injector works on the finished instance, so it must run after the constructor; the
    // presenter is returned only after both steps.
    editSettingPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditSettingPresenter> create(
      MembersInjector<EditSettingPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new EditSettingPresenterFactory(membersInjector, dataManagerProvider);
  }
}
