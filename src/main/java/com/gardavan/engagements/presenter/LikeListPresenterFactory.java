/*
 * Supplies LikeListPresenter instances through Dagger's Factory interface. get() builds the
 * presenter around a DataManager from its provider, then fills its injectable members; create()
 * wraps both dependencies in a new factory.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LikeListPresenter; this factory caches nothing.
 */
public final class LikeListPresenterFactory implements Factory<LikeListPresenter> {
  private final MembersInjector<LikeListPresenter> likeListPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LikeListPresenterFactory(MembersInjector<LikeListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.likeListPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LikeListPresenter get() {
    // The DataManager provider is asked on every call, so whether presenters share one DataManager
    // depends on that provider's scope.
    LikeListPresenter presenter = new LikeListPresenter(dataManagerProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot rely on
    // injected fields.
    likeListPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LikeListPresenter> create(
      MembersInjector<LikeListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new LikeListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
