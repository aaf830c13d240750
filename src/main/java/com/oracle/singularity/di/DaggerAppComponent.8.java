package com.oracle.singularity.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableMap;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.di.common.PerActivityCommonModule;
import com.oracle.singularity.di.common.PerActivityCommonModule_ProvidesRXBusFactory;
import com.oracle.singularity.di.common.SupportActivityModule_ActivityFragmentManagerFactory;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeCommnetsFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeDataReminderDialogFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeDetailFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeInviteUsersFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeLoginFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeMyChartsFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeParticipantsDialogFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeReminderDialogFragmentK;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeRemindersManagerFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSearcFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeShareToUserFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSmartFeedFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSplashFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSummaryFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeUserCrewFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeUserFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeWelcomeFragment;
import com.oracle.singularity.di.ui.eula.EulaActivitySubComponent;
import com.oracle.singularity.ui.comments.CommentsFragment;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.crew.UserCrewFragment;
import com.oracle.singularity.ui.detail.DetailFragment;
import com.oracle.singularity.ui.eula.EULAActivity;
import com.oracle.singularity.ui.eula.EULAActivity_MembersInjector;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment;
import com.oracle.singularity.ui.search.SearchFragment;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.summary.SummaryFragment;
import com.oracle.singularity.ui.user.UserFragment;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. Its nested subcomponent reads the outer fields
 * providesSharedPreferencesUtilsProvider, providesRestrictionsProvider and
 * providesDefaultPreferenceManagerProvider through DaggerAppComponent.this, so each activity graph
 * shares those bindings with the application graph.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Collects the activity and module for one EULAActivity graph. A fresh builder is meant to be
   * filled for each activity instance, because the activity is stored as the seed.
   */
  private final class EulaActivitySubComponentBuilder extends EulaActivitySubComponent.Builder {
    private PerActivityCommonModule perActivityCommonModule;

    private EULAActivity seedInstance;

    @Override
    public EulaActivitySubComponent build() {
      // The module is optional: when none was supplied, a default instance is created here, so
      // build() never fails for a missing module.
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // The activity is mandatory. Building without calling seedInstance first fails here with
      // IllegalStateException, before any provider is wired.
      if (seedInstance == null) {
        throw new IllegalStateException(EULAActivity.class.getCanonicalName() + " must be set");
      }
      return new EulaActivitySubComponentImpl(this);
    }

    /**
     * Rejects null at the call site, so a null activity is reported by checkNotNull rather than
     * later as an unset seed in build().
     */
    @Override
    public void seedInstance(EULAActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for EULAActivity. Activity-scoped values are cached in this instance, so
   * they live as long as the subcomponent does and are not shared across activities.
   */
  private final class EulaActivitySubComponentImpl implements EulaActivitySubComponent {
    private Provider<EULAActivity> seedInstanceProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder> smartFeedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder> welcomeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder> commentsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder> userCrewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder> reminderDialogFragmentKSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder> dataReminderDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder> participantsDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder> shareToUserFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder> inviteUsersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder> remindersManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder> myChartsFragmentSubcomponentBuilderProvider;

    /**
     * Backed by the seeded activity itself; see initialize for the wiring order.
     */
    private Provider<AppCompatActivity> baseActivityProvider;

    private Provider<RxBus> providesRXBusProvider;

    private Provider<FragmentManager> activityFragmentManagerProvider;

    /**
     * Builder for a fragment-level graph nested inside this activity graph. A new one is handed
     * out for each injection, so state is never carried from one fragment instance to the next.
     */
    private final class MyChartsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder {
      private MyChartsFragment seedInstance;

      /**
       * Same rule as the activity builder: the fragment must be seeded first, or build() throws
       * IllegalStateException.
       */
      @Override
      public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyChartsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyChartsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyChartsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RemindersManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder {
      private RemindersManagerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RemindersManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new RemindersManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RemindersManagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InviteUsersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder {
      private InviteUsersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              InviteUsersFragment.class.getCanonicalName() + " must be set");
        }
        return new InviteUsersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteUsersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * All providers are wired once, at construction. The builder is only read during initialize
     * and is not kept afterwards.
     */
    private EulaActivitySubComponentImpl(EulaActivitySubComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each injectable fragment class to the provider of its subcomponent builder. The
     * expected size of 17 matches the 17 put calls below. Adding a fragment means adding a field,
     * a provider in initialize and an entry here. A duplicate key makes ImmutableMap.build() throw
     * IllegalArgumentException.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are required because Java generics are invariant. A provider of a
      // specific fragment builder is not a Provider of AndroidInjector.Factory<? extends
      // Fragment>, even though each builder acts as that factory.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(17)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(SmartFeedFragment.class, (Provider) smartFeedFragmentSubcomponentBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
          .put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentBuilderProvider)
          .put(DetailFragment.class, (Provider) detailFragmentSubcomponentBuilderProvider)
          .put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentBuilderProvider)
          .put(CommentsFragment.class, (Provider) commentsFragmentSubcomponentBuilderProvider)
          .put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider)
          .put(UserCrewFragment.class, (Provider) userCrewFragmentSubcomponentBuilderProvider)
          .put(
              ReminderDialogFragmentK.class,
              (Provider) reminderDialogFragmentKSubcomponentBuilderProvider)
          .put(
              DataReminderDialogFragment.class,
              (Provider) dataReminderDialogFragmentSubcomponentBuilderProvider)
          .put(
              ParticipantsDialogFragment.class,
              (Provider) participantsDialogFragmentSubcomponentBuilderProvider)
          .put(
              ShareToUserFragment.class,
              (Provider) shareToUserFragmentSubcomponentBuilderProvider)
          .put(
              InviteUsersFragment.class, (Provider) inviteUsersFragmentSubcomponentBuilderProvider)
          .put(
              RemindersManagerFragment.class,
              (Provider) remindersManagerFragmentSubcomponentBuilderProvider)
          .put(
              MyChartsFragment.class, (Provider) myChartsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new dispatching injector and a new map on every call. A fragment class that is
     * absent from the map cannot be injected through the injector handed to this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The unchecked warning is suppressed for the raw Provider casts on the activity bindings
     * below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EulaActivitySubComponentBuilder builder) {
      // Each fragment builder provider returns a new builder on every get() and is not cached.
      // Wrapping these in DoubleCheck would make all fragments of one type share a single seeded
      // builder.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent
                .Builder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent
                .Builder
                get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.smartFeedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent
                .Builder
                get() {
              return new SmartFeedFragmentSubcomponentBuilder();
            }
          };
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent
                .Builder
                get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      this.welcomeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent
                .Builder
                get() {
              return new WelcomeFragmentSubcomponentBuilder();
            }
          };
      this.detailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CDF_DetailFragmentSubcomponentBuilder();
            }
          };
      this.summaryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CSF_SummaryFragmentSubcomponentBuilder();
            }
          };
      this.commentsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCommnetsFragment
                .CommentsFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CCF_CommentsFragmentSubcomponentBuilder();
            }
          };
      this.userFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder
                get() {
              return new UserFragmentSubcomponentBuilder();
            }
          };
      this.userCrewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent
                .Builder
                get() {
              return new UserCrewFragmentSubcomponentBuilder();
            }
          };
      this.reminderDialogFragmentKSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent
                .Builder
                get() {
              return new ReminderDialogFragmentKSubcomponentBuilder();
            }
          };
      this.dataReminderDialogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent
                .Builder
                get() {
              return new DataReminderDialogFragmentSubcomponentBuilder();
            }
          };
      this.participantsDialogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder();
            }
          };
      this.shareToUserFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent
                .Builder
                get() {
              return new ShareToUserFragmentSubcomponentBuilder();
            }
          };
      this.inviteUsersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent
                .Builder
                get() {
              return new InviteUsersFragmentSubcomponentBuilder();
            }
          };
      this.remindersManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent
                .Builder
                get() {
              return new RemindersManagerFragmentSubcomponentBuilder();
            }
          };
      this.myChartsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyChartsFragment
                .MyChartsFragmentSubcomponent
                .Builder
                get() {
              return new MyChartsFragmentSubcomponentBuilder();
            }
          };
      // The order of these assignments matters. seedInstanceProvider must exist before
      // baseActivityProvider wraps it, and baseActivityProvider must exist before the fragment
      // manager factory is created from it. Otherwise the later factories would capture a null
      // provider.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Exposes the same seeded activity as the AppCompatActivity binding. The raw cast bypasses
      // the generic type check, so the seeded class has to be assignable to AppCompatActivity for
      // get() to be used safely.
      this.baseActivityProvider = DoubleCheck.provider(
          (Provider) seedInstanceProvider);
      // DoubleCheck keeps the first RxBus returned by the module. Every consumer within this
      // activity graph therefore receives the same bus, while a different activity gets its own.
      this.providesRXBusProvider = DoubleCheck.provider(
          PerActivityCommonModule_ProvidesRXBusFactory.create(builder.perActivityCommonModule));
      // Cached per subcomponent, so all requests within this activity graph get the
      // FragmentManager obtained from the first get().
      this.activityFragmentManagerProvider = DoubleCheck.provider(
          SupportActivityModule_ActivityFragmentManagerFactory.create(baseActivityProvider));
    }

    /**
     * Entry point called by the activity. Every call re-runs member injection and overwrites the
     * injected fields with values from the providers.
     */
    @Override
    public void inject(EULAActivity activity) {
      injectEULAActivity(activity);
    }

    /**
     * Superclass members (NightModeAwareActivity) are set before EULAActivity's own, so the
     * subclass-level assignments are applied last. Each outer-provider get() runs per injection.
     * Whether it returns a shared or new value depends on that provider's scope.
     */
    private EULAActivity injectEULAActivity(EULAActivity instance) {
      NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(
          instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
      NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(
          instance, DaggerAppComponent.this.providesRestrictionsProvider.get());
      // Receives a newly built dispatching injector on each injection. Fragments attached to this
      // activity are resolved through the map built at that moment.
      EULAActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Filled from the application component's default preferences binding, separately from the
      // SharedPreferencesUtils binding used below.
      EULAActivity_MembersInjector.injectSharedPrefs(
          instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
      EULAActivity_MembersInjector.injectSharedPreferencesUtils(
          instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
      return instance;
    }
  }
}
