/*
 * Supplies EvaluationNoticePresenter instances for Dagger. get() takes a DataManager from its
 * provider and passes it to the constructor. The members injector then fills the injected fields
 * of the new object before it is returned.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new EvaluationNoticePresenter; nothing is cached.
 */
public final class EvaluationNoticePresenterFactory implements Factory<EvaluationNoticePresenter> {
  private final MembersInjector<EvaluationNoticePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public EvaluationNoticePresenterFactory(MembersInjector<EvaluationNoticePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EvaluationNoticePresenter get() {
    // The DataManager is passed to the constructor, so it is set before member injection runs.
    EvaluationNoticePresenter presenter = new EvaluationNoticePresenter(dataManagerProvider.get());
    // This runs after construction, so the constructor can use the DataManager but not any
    // member-injected field.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only wraps the two arguments; no provider is called until get().
   */
  public static Factory<EvaluationNoticePresenter> create(
      MembersInjector<EvaluationNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new EvaluationNoticePresenterFactory(membersInjector, dataManagerProvider);
  }
}
