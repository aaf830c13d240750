package com.oracle.singularity.di;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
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
import com.oracle.singularity.di.ui.data.DataActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment_MembersInjector;
import com.oracle.singularity.ui.reminders.DataActivity;
import com.oracle.singularity.ui.reminders.DataActivity_MembersInjector;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment_MembersInjector;
import com.oracle.singularity.utils.RestrictionsHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the whole app. It keeps the app-wide providers, and every nested subcomponent
 * reads them directly as an inner class, so those bindings are shared rather than copied per
 * screen.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Handed to fragments as it is stored here, without a provider, so every injection receives this
   * same object.
   */
  private Application application;

  private Provider<RestrictionsHandler> providesRestrictionsProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  /**
   * Per-activity component. Being a non-static inner class, it reaches the outer component's
   * providers, and anything it scopes lives exactly as long as this instance.
   */
  private final class DataActivitySubComponentImpl implements DataActivitySubComponent {
    private Provider<DataActivity> seedInstanceProvider;

    private Provider<AppCompatActivity> baseActivityProvider;

    private Provider<FragmentManager> activityFragmentManagerProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder>
        searchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder>
        smartFeedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder>
        welcomeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>
        detailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>
        summaryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder>
        commentsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder>
        userFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder>
        userCrewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder>
        reminderDialogFragmentKSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder>
        dataReminderDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>
        participantsDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder>
        shareToUserFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder>
        inviteUsersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder>
        remindersManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder>
        myChartsFragmentSubcomponentBuilderProvider;

    /**
     * Scoped in initialize, so DataActivity and every fragment injected through this subcomponent
     * share one RxBus.
     */
    private Provider<RxBus> providesRXBusProvider;

    /**
     * Order matters in the last four assignments: each later provider wraps an earlier one.
     * Reading a provider field before this method runs would give null.
     */
    private void initialize(final DataActivitySubComponentBuilder builder) {
      // Each get() returns a new builder, never a cached one, so one fragment's seed instance is
      // never carried into the next fragment's injection.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.smartFeedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder get() {
              return new SmartFeedFragmentSubcomponentBuilder();
            }
          };
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      this.welcomeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder get() {
              return new WelcomeFragmentSubcomponentBuilder();
            }
          };
      this.detailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder get() {
              return new FBM_CDF_DetailFragmentSubcomponentBuilder();
            }
          };
      this.summaryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder get() {
              return new FBM_CSF_SummaryFragmentSubcomponentBuilder();
            }
          };
      this.commentsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder get() {
              return new FBM_CCF_CommentsFragmentSubcomponentBuilder();
            }
          };
      this.userFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder get() {
              return new UserFragmentSubcomponentBuilder();
            }
          };
      this.userCrewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder get() {
              return new UserCrewFragmentSubcomponentBuilder();
            }
          };
      this.reminderDialogFragmentKSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder get() {
              return new ReminderDialogFragmentKSubcomponentBuilder();
            }
          };
      this.dataReminderDialogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder get() {
              return new DataReminderDialogFragmentSubcomponentBuilder();
            }
          };
      this.participantsDialogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder get() {
              return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder();
            }
          };
      this.shareToUserFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder get() {
              return new ShareToUserFragmentSubcomponentBuilder();
            }
          };
      this.inviteUsersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder get() {
              return new InviteUsersFragmentSubcomponentBuilder();
            }
          };
      this.remindersManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder get() {
              return new RemindersManagerFragmentSubcomponentBuilder();
            }
          };
      this.myChartsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder get() {
              return new MyChartsFragmentSubcomponentBuilder();
            }
          };
      // DoubleCheck memoizes the first result, giving one RxBus per DataActivitySubComponentImpl.
      // A plain factory would give the activity and each fragment separate buses that never see
      // each other's events.
      this.providesRXBusProvider =
          DoubleCheck.provider(
              PerActivityCommonModule_ProvidesRXBusFactory.create(
                  builder.perActivityCommonModule));
      // Exposes the activity supplied to the builder as a provider. Dagger's InstanceFactory
      // rejects a null instance, so building without a seed fails here.
      this.seedInstanceProvider =
          InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the DataActivity provider also serve the AppCompatActivity binding.
      // Generic erasure means nothing is checked at this point; it holds only while DataActivity
      // is an AppCompatActivity.
      this.baseActivityProvider =
          DoubleCheck.provider(
              ((Provider) seedInstanceProvider));
      // Must come after baseActivityProvider is set. Memoized, so all adapter factories built
      // under this activity use one FragmentManager.
      this.activityFragmentManagerProvider =
          DoubleCheck.provider(
              SupportActivityModule_ActivityFragmentManagerFactory.create(
                  baseActivityProvider));
    }

    /**
     * Entry point for DataActivity; the instance returned by the helper is not needed by the
     * caller.
     */
    @Override
    public void inject(DataActivity activity) {
      injectDataActivity(activity);
    }

    /**
     * Members declared on NightModeAwareActivity and SsoActivity are filled before DataActivity's
     * own. Every provider is read at call time, so the outer component must be fully initialized
     * first.
     */
    private DataActivity injectDataActivity(DataActivity instance) {
      NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(
          instance, providesSharedPreferencesUtilsProvider.get());
      NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(
          instance, providesRestrictionsProvider.get());
      SsoActivity_MembersInjector.injectViewModelFactory(
          instance, dxDViewModelFactoryProvider.get());
      // Supplies the injector DataActivity uses to inject its child fragments.
      DataActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Same memoized bus that the fragment subcomponents below read, so activity and fragments
      // publish and subscribe on one instance.
      DataActivity_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
      return instance;
    }

    /**
     * Collects the fragment a MyCharts subcomponent is built for. A new builder comes from each
     * provider get(), so state is never shared between fragments.
     */
    private final class MyChartsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder {
      private MyChartsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent build() {
        // Refuses to build when seedInstance() was never called, rather than producing a component
        // for no fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(MyChartsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyChartsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyChartsFragment fragment) {
        // A null fragment is rejected at once, so build() only has to guard against the setter
        // never having been called.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment component for MyChartsFragment. It holds no providers of its own and reads
     * everything from the enclosing activity and app components.
     */
    private final class MyChartsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent {
      /**
       * Nothing from the builder is kept; the seed fragment only had to be present for build() to
       * succeed.
       */
      private MyChartsFragmentSubcomponentImpl(MyChartsFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new factory on every call. It is given providers rather than values, so it can
       * fetch each dependency when it needs it, and the RxBus and FragmentManager it gets are the
       * activity-scoped ones.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(
            providesRXBusProvider,
            dxDViewModelFactoryProvider,
            activityFragmentManagerProvider,
            providesSharedPreferencesUtilsProvider,
            providesTableDataSQLHelperProvider,
            providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(MyChartsFragment fragment) {
        injectMyChartsFragment(fragment);
      }

      /**
       * CommonFragment members are set before MyChartsFragment's own. The view model factory and
       * RxBus are injected twice because both injector classes declare a field for them; with the
       * memoized bus, both fields refer to one object.
       */
      private MyChartsFragment injectMyChartsFragment(MyChartsFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(
            instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(
            instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        MyChartsFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        MyChartsFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        // Passes the stored Application itself, not a provider result.
        MyChartsFragment_MembersInjector.injectApplication(instance, application);
        // Each injection gets its own adapter factory instance from the helper above.
        MyChartsFragment_MembersInjector.injectSmartFeedAdapterFactory(
            instance, getSmartFeedAdapterFactory());
        MyChartsFragment_MembersInjector.injectSharedPrefs(
            instance, providesDefaultPreferenceManagerProvider.get());
        MyChartsFragment_MembersInjector.injectTableDataSQLHelper(
            instance, providesTableDataSQLHelperProvider.get());
        MyChartsFragment_MembersInjector.injectSharedPreferencesUtils(
            instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment component for RemindersManagerFragment, reading shared providers from the
     * enclosing components.
     */
    private final class RemindersManagerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent {
      /**
       * The builder is not retained; it only guarded that a fragment was supplied.
       */
      private RemindersManagerFragmentSubcomponentImpl(RemindersManagerFragmentSubcomponentBuilder builder) {}

      /**
       * A new factory per call, holding providers so view models and the activity-scoped
       * FragmentManager are fetched lazily.
       */
      private RemindersManagerAdapterFactory getRemindersManagerAdapterFactory() {
        return new RemindersManagerAdapterFactory(
            dxDViewModelFactoryProvider, activityFragmentManagerProvider);
      }

      @Override
      public void inject(RemindersManagerFragment fragment) {
        injectRemindersManagerFragment(fragment);
      }

      /**
       * Only RemindersManagerFragment's own injector is called here, so no CommonFragment members
       * are set by this method.
       */
      private RemindersManagerFragment injectRemindersManagerFragment(RemindersManagerFragment instance) {
        RemindersManagerFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        RemindersManagerFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        RemindersManagerFragment_MembersInjector.injectRemindersManagerAdapterFactory(
            instance, getRemindersManagerAdapterFactory());
        return instance;
      }
    }

    /**
     * Collects the RemindersManagerFragment to build for; the same null rules as the MyCharts
     * builder apply.
     */
    private final class RemindersManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder {
      private RemindersManagerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent build() {
        // Calling build() before seedInstance() ends here with an IllegalStateException naming the
        // fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(RemindersManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new RemindersManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RemindersManagerFragment fragment) {
        // Throws on null, so a stored seed is never null once this call returns.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

  }

}
