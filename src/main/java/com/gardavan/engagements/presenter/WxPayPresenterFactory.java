package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new WxPayPresenter; this factory caches nothing.
 */
public final class WxPayPresenterFactory implements Factory<WxPayPresenter> {
  private final MembersInjector<WxPayPresenter> wxPayPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WxPayPresenterFactory(MembersInjector<WxPayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.wxPayPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WxPayPresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    WxPayPresenter presenter = new WxPayPresenter(dataManagerProvider.get());
    // Fields injected here are still unset while the constructor executes.
    wxPayPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WxPayPresenter> create(
      MembersInjector<WxPayPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new WxPayPresenterFactory(membersInjector, dataManagerProvider);
  }
}
