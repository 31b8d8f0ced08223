/*
 * Builds a per-fragment object graph that injects presenters into seven fragment types. For each
 * fragment type, initialize creates a presenter provider fed by a DataManager borrowed from the
 * app component. It pairs that with a members injector that sets the presenter at the base-class
 * level, and with a delegating injector typed to the concrete fragment. Each inject method only
 * hands its fragment to the matching injector. The builder needs both a fragment module and an app
 * component before build.
 */
package com.gardavan.engagements.di;

import android.app.Activity;

import com.gardavan.engagements.base.BaseConversationFragment;
import com.gardavan.engagements.base.BaseFragment;
import com.gardavan.engagements.base.BaseFragmentInjector;
import com.gardavan.engagements.base.BaseMvpConversationFragment;
import com.gardavan.engagements.base.BaseMvpFragment;
import com.gardavan.engagements.base.ViewInjector;
import com.gardavan.engagements.di.module.ActivityProviderFactory;
import com.gardavan.engagements.di.module.FragmentModule;
import com.gardavan.engagements.model.DataManager;
import com.gardavan.engagements.presenter.ChatDetailPresenter;
import com.gardavan.engagements.presenter.ChatDetailPresenterFactory;
import com.gardavan.engagements.presenter.DataAwareService;
import com.gardavan.engagements.presenter.DataAwareServiceFactory;
import com.gardavan.engagements.presenter.HomePresenter;
import com.gardavan.engagements.presenter.HomePresenterFactory;
import com.gardavan.engagements.presenter.DataManagerClientN;
import com.gardavan.engagements.presenter.DataManagerClientNFactory;
import com.gardavan.engagements.presenter.PersonalPresenter;
import com.gardavan.engagements.presenter.PersonalPresenterFactory;
import com.gardavan.engagements.presenter.PersonalInfoPresenter;
import com.gardavan.engagements.presenter.PersonalInfoPresenterFactory;
import com.gardavan.engagements.presenter.SocialAccountPresenter;
import com.gardavan.engagements.presenter.SocialAccountPresenterFactory;
import com.gardavan.engagements.tips.HomeListFragment;
import com.gardavan.engagements.ui.chat.fragment.ConversationFragment2;
import com.gardavan.engagements.ui.chat.fragment.ConversationListContainerFragment;
import com.gardavan.engagements.ui.main.fragment.MainFragment;
import com.gardavan.engagements.ui.main.fragment.MainOneFragment;
import com.gardavan.engagements.ui.main.fragment.MainTwoFragment;
import com.gardavan.engagements.ui.main.fragment.MessageFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Not scoped here, so each get asks the app component again.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Scoped with DoubleCheck, so the fragment module's activity is resolved at most once per
   * component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Fields come in triples: a presenter provider, a base-class injector and an injector typed to
   * the concrete fragment. The fragment type in the third field, not its name, decides which
   * inject method uses it.
   */
  private Provider<DataAwareService> mainListPresenterProvider;

  private MembersInjector<BaseMvpFragment<DataAwareService>> mainListInjector;

  private MembersInjector<MainOneFragment> mainListFragmentProvider;

  private Provider<PersonalPresenter> mainTwoPresenterProvider;

  private MembersInjector<BaseMvpFragment<PersonalPresenter>> mainTwoInjector;

  private MembersInjector<MainTwoFragment> mainTwoFragmentProvider;

  private Provider<DataManagerClientN> profilePresenterProvider;

  private MembersInjector<BaseMvpFragment<DataManagerClientN>> profileInjector;

  private MembersInjector<MessageFragment> profileFragmentProvider;

  private Provider<PersonalInfoPresenter> mainPresenterProvider;

  private MembersInjector<BaseMvpFragment<PersonalInfoPresenter>> mainInjector;

  private MembersInjector<MainFragment> mainFragmentProvider;

  private Provider<HomePresenter> settingsPresenterProvider;

  private MembersInjector<BaseMvpFragment<HomePresenter>> settingsInjector;

  private MembersInjector<HomeListFragment> settingsFragmentProvider;

  private Provider<SocialAccountPresenter> chatListPresenterProvider;

  private MembersInjector<BaseMvpFragment<SocialAccountPresenter>> chatListInjector;

  private MembersInjector<ConversationListContainerFragment> chatListFragmentProvider;

  private Provider<ChatDetailPresenter> chatDetailPresenterProvider;

  private MembersInjector<BaseMvpConversationFragment<ChatDetailPresenter>> chatDetailInjector;

  private MembersInjector<ConversationFragment2> chatDetailFragmentProvider;

  /**
   * Private, so instances come only from FragmentComponentBuilder.build, which has already checked
   * that both fields are set.
   */
  private DaggerFragmentComponent(FragmentComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh builder, so builders are never shared between components.
   */
  public static FragmentComponentBuilder builder() {
    return new FragmentComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentComponentBuilder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(builder.fragmentModule));
    // Must come before every presenter factory below, because each of those factories captures
    // this provider when it is created.
    this.dataManagerProvider = new FragmentDataManagerProvider(this, builder);
    // Presenter providers are unscoped here, so whether each injection gets a fresh presenter
    // depends on the factory. The no-op injector means the presenter itself receives no field
    // injection.
    this.mainListPresenterProvider = DataAwareServiceFactory.create(MembersInjectors.<DataAwareService>noOp(), dataManagerProvider);
    // This injector sets the presenter at the BaseFragment level; BaseFragment's own members get
    // nothing because its parent injector is a no-op.
    this.mainListInjector = BaseFragmentInjector.create(MembersInjectors.<BaseFragment>noOp(), mainListPresenterProvider);
    // delegatingTo retypes the base injector for MainOneFragment without adding any subclass
    // members.
    this.mainListFragmentProvider = MembersInjectors.delegatingTo(mainListInjector);
    this.mainTwoPresenterProvider = PersonalPresenterFactory.create(MembersInjectors.<PersonalPresenter>noOp(), dataManagerProvider);
    this.mainTwoInjector = BaseFragmentInjector.create(MembersInjectors.<BaseFragment>noOp(), mainTwoPresenterProvider);
    this.mainTwoFragmentProvider = MembersInjectors.delegatingTo(mainTwoInjector);
    this.profilePresenterProvider = DataManagerClientNFactory.create(MembersInjectors.<DataManagerClientN>noOp(), dataManagerProvider);
    this.profileInjector = BaseFragmentInjector.create(MembersInjectors.<BaseFragment>noOp(), profilePresenterProvider);
    this.profileFragmentProvider = MembersInjectors.delegatingTo(profileInjector);
    this.mainPresenterProvider = PersonalInfoPresenterFactory.create(MembersInjectors.<PersonalInfoPresenter>noOp(), dataManagerProvider);
    this.mainInjector = BaseFragmentInjector.create(MembersInjectors.<BaseFragment>noOp(), mainPresenterProvider);
    this.mainFragmentProvider = MembersInjectors.delegatingTo(mainInjector);
    this.settingsPresenterProvider = HomePresenterFactory.create(MembersInjectors.<HomePresenter>noOp(), dataManagerProvider);
    this.settingsInjector = BaseFragmentInjector.create(MembersInjectors.<BaseFragment>noOp(), settingsPresenterProvider);
    this.settingsFragmentProvider = MembersInjectors.delegatingTo(settingsInjector);
    this.chatListPresenterProvider = SocialAccountPresenterFactory.create(MembersInjectors.<SocialAccountPresenter>noOp(), dataManagerProvider);
    this.chatListInjector = BaseFragmentInjector.create(MembersInjectors.<BaseFragment>noOp(), chatListPresenterProvider);
    this.chatListFragmentProvider = MembersInjectors.delegatingTo(chatListInjector);
    // The chat detail fragment extends a conversation base class, so it uses ViewInjector instead
    // of BaseFragmentInjector; the rest of the pattern is the same.
    this.chatDetailPresenterProvider = ChatDetailPresenterFactory.create(MembersInjectors.<ChatDetailPresenter>noOp(), dataManagerProvider);
    this.chatDetailInjector = ViewInjector.create(MembersInjectors.<BaseConversationFragment>noOp(), chatDetailPresenterProvider);
    this.chatDetailFragmentProvider = MembersInjectors.delegatingTo(chatDetailInjector);
  }

  @Override
  public void inject(MainOneFragment mainListFragment) {
    // Injection runs synchronously, and afterwards the fragment's base class holds a presenter
    // built on the shared DataManager.
    mainListFragmentProvider.injectMembers(mainListFragment);
  }

  /**
   * Follows the same flow, using the injector built from the PersonalPresenter triple.
   */
  @Override
  public void inject(MainTwoFragment mainTwoFragment) {
    mainTwoFragmentProvider.injectMembers(mainTwoFragment);
  }

  @Override
  public void inject(MessageFragment profileFragment) {
    profileFragmentProvider.injectMembers(profileFragment);
  }

  @Override
  public void inject(MainFragment mainFragment) {
    mainFragmentProvider.injectMembers(mainFragment);
  }

  /**
   * HomeListFragment receives a HomePresenter through the settings triple.
   */
  @Override
  public void inject(HomeListFragment settingsFragment) {
    settingsFragmentProvider.injectMembers(settingsFragment);
  }

  @Override
  public void inject(ConversationListContainerFragment chatListFragment) {
    // ConversationListContainerFragment receives a SocialAccountPresenter.
    chatListFragmentProvider.injectMembers(chatListFragment);
  }

  @Override
  public void inject(ConversationFragment2 chatDetailFragment) {
    // The only inject method that goes through ViewInjector rather than BaseFragmentInjector.
    chatDetailFragmentProvider.injectMembers(chatDetailFragment);
  }

  /**
   * Unlike the app builder, neither dependency has a default, and both are checked in build.
   */
  public static final class FragmentComponentBuilder {
    private FragmentModule fragmentModule;

    /**
     * Package-private so that FragmentDataManagerProvider can read it while initialize runs.
     */
    AppComponent appComponent;

    private FragmentComponentBuilder() {
    }

    public FragmentComponent build() {
      // Both checks run before initialize, which reads these fields right away.
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public FragmentComponentBuilder setFragmentModule(FragmentModule fragmentModule) {
      // The setters reject null eagerly, and calling one twice keeps the later value.
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public FragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
