/*
 * Each get() yields a new FeedbackPresenter: a DataManager from the provider is passed to the
 * constructor, and the members injector then fills in the remaining dependencies.
 */
package com.gardavan.engagements.presenter;

import com.gardavan.engagements.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.feedbackPresenterMembersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    FeedbackPresenter presenter = new FeedbackPresenter(dataManagerProvider.get());
    // This step needs the constructed object, which is why it comes second; no null check is
    // needed because a constructor call cannot return null.
    feedbackPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new FeedbackPresenterFactory(membersInjector, dataManagerProvider);
  }
}
