package com.oracle.singularity.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.adapters.RemindersManagerAdapterFactory;
import com.oracle.singularity.adapters.SmartFeedAdapterFactory;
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
import com.oracle.singularity.di.ui.main.MainActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.ui.main.MainActivity_MembersInjector;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment_MembersInjector;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Its fields feed every activity and fragment subcomponent created
 * from it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is passed as-is, not through a provider, so every injection gets this one Application
   * object.
   */
  private Application application;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  /**
   * Activity-level subcomponent. It is an inner class, so it can read the application-level
   * providers of the enclosing component directly.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private Provider<FragmentManager> activityFragmentManagerProvider;

    private Provider<AppCompatActivity> baseActivityProvider;

    private Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder> commentsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder> dataReminderDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder> inviteUsersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder> myChartsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder> participantsDialogFragmentSubcomponentBuilderProvider;

    private Provider<RxBus> providesRXBusProvider;

    private Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder> reminderDialogFragmentKSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder> remindersManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity> seedInstanceProvider;

    private Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder> shareToUserFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder> smartFeedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder> userCrewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder> welcomeFragmentSubcomponentBuilderProvider;

    /**
     * This wires the activity-level providers from the builder. It must run before inject or any
     * fragment subcomponent uses these fields.
     */
    private void initialize(MainActivitySubComponentBuilder builder) {
      // Each get() returns a fresh builder, so no builder or seed is shared between two fragment
      // injections. The same holds for every fragment builder provider below.
      this.loginFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.searchFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder get() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      this.smartFeedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder get() {
          return new SmartFeedFragmentSubcomponentBuilder();
        }
      };
      this.splashFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder get() {
          return new SplashFragmentSubcomponentBuilder();
        }
      };
      this.welcomeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder get() {
          return new WelcomeFragmentSubcomponentBuilder();
        }
      };
      this.detailFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder get() {
          return new FBM_CDF_DetailFragmentSubcomponentBuilder();
        }
      };
      this.summaryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder get() {
          return new FBM_CSF_SummaryFragmentSubcomponentBuilder();
        }
      };
      this.commentsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder get() {
          return new FBM_CCF_CommentsFragmentSubcomponentBuilder();
        }
      };
      this.userFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder get() {
          return new UserFragmentSubcomponentBuilder();
        }
      };
      this.userCrewFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder get() {
          return new UserCrewFragmentSubcomponentBuilder();
        }
      };
      this.reminderDialogFragmentKSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder get() {
          return new ReminderDialogFragmentKSubcomponentBuilder();
        }
      };
      this.dataReminderDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder get() {
          return new DataReminderDialogFragmentSubcomponentBuilder();
        }
      };
      this.participantsDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder get() {
          return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder();
        }
      };
      this.shareToUserFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder get() {
          return new ShareToUserFragmentSubcomponentBuilder();
        }
      };
      this.inviteUsersFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder get() {
          return new InviteUsersFragmentSubcomponentBuilder();
        }
      };
      this.remindersManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder get() {
          return new RemindersManagerFragmentSubcomponentBuilder();
        }
      };
      this.myChartsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder get() {
          return new MyChartsFragmentSubcomponentBuilder();
        }
      };
      // DoubleCheck caches the first RxBus it makes, so the activity and every fragment injected
      // through this subcomponent share one bus. Without the wrapper each get() would build a new
      // bus, and events posted by one screen would never reach another.
      this.providesRXBusProvider = DoubleCheck.provider(PerActivityCommonModule_ProvidesRXBusFactory.create(builder.perActivityCommonModule));
      // This wraps the activity handed to the builder. Anything in this subcomponent that asks for
      // MainActivity or AppCompatActivity gets that same object.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.baseActivityProvider = DoubleCheck.provider(seedInstanceProvider);
      // The FragmentManager comes from the seeded activity and is cached, so each MainActivity
      // subcomponent keeps the same manager. The last three lines each read the field set just
      // above them and must stay in this order, or a null provider is passed on.
      this.activityFragmentManagerProvider = DoubleCheck.provider(SupportActivityModule_ActivityFragmentManagerFactory.create(baseActivityProvider));
    }

    /**
     * This fills an already-created activity; it does not create one.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * This injects inherited members first (NightModeAwareActivity, then SsoActivity), then
     * MainActivity's own. The fragment manager injected here belongs to the seeded activity, so
     * the activity passed to inject should be the one given to the builder.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
      NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(instance, providesRestrictionsProvider.get());
      SsoActivity_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
      // Fragments are injected through this dispatcher, which picks one of the builder providers
      // set up in initialize.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
      MainActivity_MembersInjector.injectFragmentManager(instance, activityFragmentManagerProvider.get());
      MainActivity_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
      MainActivity_MembersInjector.injectGooglePlayUtils(instance, providesGooglePlayUtilsProvider.get());
      MainActivity_MembersInjector.injectMainInterceptor(instance, authInterceptorProvider.get());
      MainActivity_MembersInjector.injectOAuthManager(instance, providesOAuthManagerProvider.get());
      return instance;
    }

    /**
     * This builder takes one MyChartsFragment and produces its subcomponent. seedInstance must be
     * called before build.
     */
    private final class MyChartsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder {
      private MyChartsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent build() {
        // build fails with IllegalStateException when no fragment was seeded; the message names
        // the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(MyChartsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyChartsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyChartsFragment fragment) {
        // A null fragment is rejected here, at the call, rather than later in build.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyChartsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent {
      /**
       * The builder and its seed are not kept. Everything this subcomponent injects comes from the
       * enclosing activity and application providers.
       */
      private MyChartsFragmentSubcomponentImpl(MyChartsFragmentSubcomponentBuilder builder) {
      }

      /**
       * This fills the fragment's fields in place; no new fragment is created.
       */
      @Override
      public void inject(MyChartsFragment fragment) {
        injectMyChartsFragment(fragment);
      }

      /**
       * This builds a new factory on each call. It receives providers, not values, so each
       * dependency is resolved only when the factory asks for it.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(providesRXBusProvider, dxDViewModelFactoryProvider, activityFragmentManagerProvider, providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider, providesLoadProfilePictureTransactionProvider);
      }

      /**
       * CommonFragment members are injected before the MyCharts-specific ones. Both RxBus fields
       * end up holding the same activity-scoped bus.
       */
      private MyChartsFragment injectMyChartsFragment(MyChartsFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        MyChartsFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        MyChartsFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        // The Application comes straight from the enclosing component's field, not from a
        // provider.
        MyChartsFragment_MembersInjector.injectApplication(instance, application);
        // Each injected MyChartsFragment gets its own adapter factory instance.
        MyChartsFragment_MembersInjector.injectSmartFeedAdapterFactory(instance, getSmartFeedAdapterFactory());
        MyChartsFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        MyChartsFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        MyChartsFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule as the MyCharts builder. build throws IllegalStateException if
     * seedInstance was never called.
     */
    private final class RemindersManagerFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder {
      private RemindersManagerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RemindersManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new RemindersManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RemindersManagerFragment fragment) {
        // A null fragment is rejected here instead of reaching build.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RemindersManagerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent {
      /**
       * The builder is ignored. This subcomponent adds no bindings of its own and draws on the
       * activity-level providers.
       */
      private RemindersManagerFragmentSubcomponentImpl(RemindersManagerFragmentSubcomponentBuilder builder) {
      }

      /**
       * This fills the fragment's fields in place; no new fragment is created.
       */
      @Override
      public void inject(RemindersManagerFragment fragment) {
        injectRemindersManagerFragment(fragment);
      }

      /**
       * Only the view-model factory and fragment-manager providers are passed in. Both are
       * resolved lazily, and a new adapter factory is made per call.
       */
      private RemindersManagerAdapterFactory getRemindersManagerAdapterFactory() {
        return new RemindersManagerAdapterFactory(dxDViewModelFactoryProvider, activityFragmentManagerProvider);
      }

      /**
       * The RxBus injected here is the activity-scoped one, shared with MainActivity and any other
       * fragment injected from this activity subcomponent.
       */
      private RemindersManagerFragment injectRemindersManagerFragment(RemindersManagerFragment instance) {
        // Unlike MyChartsFragment, no CommonFragment members are injected for this fragment.
        RemindersManagerFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        RemindersManagerFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        RemindersManagerFragment_MembersInjector.injectRemindersManagerAdapterFactory(instance, getRemindersManagerAdapterFactory());
        return instance;
      }
    }
  }
}
