/*
 * Creates a ReportPresenter on every get() from a DataManager supplied by the provider, then lets
 * the members injector fill the remaining dependencies before returning it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenterFactory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ReportPresenterFactory(MembersInjector<ReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.reportPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportPresenter get() {
    ReportPresenter presenter = new ReportPresenter(dataManagerProvider.get());
    // Runs after the constructor because it needs the object; each call yields a separate
    // presenter, so none is shared between callers.
    reportPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ReportPresenterFactory(membersInjector, dataManagerProvider);
  }
}
