/*
 * Yields HelloDataPresenter instances by the same steps as HelloDataPresenterFactory: a
 * DataManager from the provider goes into the constructor, then the members injector completes the
 * object, so the two factories produce presenters of the same type.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new HelloDataPresenter; nothing is cached.
 */
public final class MainPresenterFactory implements Factory<HelloDataPresenter> {
  private final MembersInjector<HelloDataPresenter> helloDataPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MainPresenterFactory(MembersInjector<HelloDataPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.helloDataPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HelloDataPresenter get() {
    HelloDataPresenter presenter = new HelloDataPresenter(dataManagerProvider.get());
    // The injector works on the object the constructor just made, so anything it fills is unset
    // while the constructor runs.
    helloDataPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<HelloDataPresenter> create(
      MembersInjector<HelloDataPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MainPresenterFactory(membersInjector, dataManagerProvider);
  }
}
