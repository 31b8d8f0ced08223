/*
 * Dagger factory for RecommendRulePresenter. create stores a members injector and a DataManager
 * provider. get builds the presenter from the provider's DataManager, then runs member injection
 * on it.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RecommendRulePresenter; this factory caches nothing.
 */
public final class RecommendRulePresenterFactory implements Factory<RecommendRulePresenter> {
  private final MembersInjector<RecommendRulePresenter> recommendRulePresenterMembersInjector;
  /**
   * This is queried once per get(), so each presenter receives whatever DataManager the provider
   * returns at that moment.
   */
  private final Provider<DataManager> dataManagerProvider;

  public RecommendRulePresenterFactory(MembersInjector<RecommendRulePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.recommendRulePresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecommendRulePresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection.
    RecommendRulePresenter presenter = new RecommendRulePresenter(dataManagerProvider.get());
    // Fields set by this injector are still unset while the constructor runs, so the constructor
    // must not rely on them.
    recommendRulePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RecommendRulePresenter> create(
      MembersInjector<RecommendRulePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new RecommendRulePresenterFactory(membersInjector, dataManagerProvider);
  }
}
