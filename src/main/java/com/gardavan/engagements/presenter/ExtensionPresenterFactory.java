/*
 * Creates a new ExtensionPresenter on each get() by constructing it with a DataManager from the
 * provider, then running member injection on it before handing it to the caller.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtensionPresenterFactory implements Factory<ExtensionPresenter> {
  private final MembersInjector<ExtensionPresenter> extensionPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ExtensionPresenterFactory(MembersInjector<ExtensionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.extensionPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExtensionPresenter get() {
    ExtensionPresenter presenter = new ExtensionPresenter(dataManagerProvider.get());
    // A new presenter is made every time, so state held in one presenter is never seen by another
    // caller through this factory.
    extensionPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ExtensionPresenter> create(
      MembersInjector<ExtensionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ExtensionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
