package com.oracle.singularity.di;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.oracle.common.AppExecutors;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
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
import com.oracle.singularity.di.ui.detail.DetailActivityFragmentBuilderModule_ContributeDetailFragment;
import com.oracle.singularity.di.ui.detail.DetailActivityFragmentBuilderModule_ContributeSummaryFragment;
import com.oracle.singularity.di.ui.detail.DetailActivitySubComponent;
import com.oracle.singularity.di.ui.main.MainActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.comments.CommentsFragment;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.ui.crew.UserCrewFragment;
import com.oracle.singularity.ui.detail.DetailActivity;
import com.oracle.singularity.ui.detail.DetailActivity_MembersInjector;
import com.oracle.singularity.ui.detail.DetailFragment;
import com.oracle.singularity.ui.detail.DetailFragment_MembersInjector;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.main.MainActivity;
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
import com.oracle.singularity.ui.summary.SummaryFragment_MembersInjector;
import com.oracle.singularity.ui.user.UserFragment;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. The provider fields below are shared: both activity subcomponents and their
 * fragment subcomponents read them through the enclosing instance.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Read by nested injectors through DaggerAppComponent.this, so every subcomponent draws from
  // these same providers.
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private Provider<RestrictionsHandler> providesRestrictionsProvider;

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private final class MainActivitySubComponentBuilder extends MainActivitySubComponent.Builder {
    private PerActivityCommonModule perActivityCommonModule;

    private MainActivity seedInstance;

    @Override
    public MainActivitySubComponent build() {
      // The module is optional on the builder. A default instance is created when none was
      // supplied, so build() never passes a null module on.
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // The seeded activity is mandatory. Calling build() without seedInstance fails here with the
      // activity's class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // Null is rejected when seeding, so the failure points at the caller rather than at a later
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DetailActivitySubComponentBuilder extends DetailActivitySubComponent.Builder {
    private PerActivityCommonModule perActivityCommonModule;

    private DetailActivity seedInstance;

    @Override
    public DetailActivitySubComponent build() {
      // Same default-module rule as the main activity builder.
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubComponentImpl(this);
    }

    @Override
    public void seedInstance(DetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for DetailActivity. Its FragmentManager and RxBus are cached once per
  // instance of this class and shared with its fragments.
  private final class DetailActivitySubComponentImpl implements DetailActivitySubComponent {
    private Provider<DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

    private Provider<DetailActivityFragmentBuilderModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

    private Provider<DetailActivity> seedInstanceProvider;

    private Provider<AppCompatActivity> baseDetailActivityProvider;

    private Provider<FragmentManager> activityFragmentManagerProvider;

    private Provider<RxBus> providesRXBusProvider;

    private DetailActivitySubComponentImpl(DetailActivitySubComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Fragment class to builder provider. ImmutableMap.of rejects a repeated key, so listing a
     * fragment class twice throws at lookup time. The raw Provider casts are unchecked, so the
     * compiler will not catch a provider paired with the wrong class key.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
              DetailFragment.class,
              (Provider) detailFragmentSubcomponentBuilderProvider,
              SummaryFragment.class,
              (Provider) summaryFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builds a new dispatching injector and a new map on every call. Nothing here is cached.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailActivitySubComponentBuilder builder) {
      // get() returns a new builder each time, so every injected DetailFragment gets its own
      // subcomponent.
      this.detailFragmentSubcomponentBuilderProvider =
          new Provider<DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>() {
            @Override
            public DetailActivityFragmentBuilderModule_ContributeDetailFragment
                    .DetailFragmentSubcomponent.Builder
                get() {
              return new DAFBM_CDF_DetailFragmentSubcomponentBuilder();
            }
          };
      this.summaryFragmentSubcomponentBuilderProvider =
          new Provider<DetailActivityFragmentBuilderModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>() {
            @Override
            public DetailActivityFragmentBuilderModule_ContributeSummaryFragment
                    .SummaryFragmentSubcomponent.Builder
                get() {
              return new DAFBM_CSF_SummaryFragmentSubcomponentBuilder();
            }
          };
      // Wraps the already-built activity. The provider always returns that same instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Must be assigned before activityFragmentManagerProvider. The factory below captures this
      // field's value at create time, so swapping the order would hand it null.
      this.baseDetailActivityProvider = DoubleCheck.provider(seedInstanceProvider);
      // DoubleCheck caches the first result, so one FragmentManager serves all injections through
      // this subcomponent.
      this.activityFragmentManagerProvider =
          DoubleCheck.provider(
              SupportActivityModule_ActivityFragmentManagerFactory.create(baseDetailActivityProvider));
      // One RxBus per activity subcomponent. DetailFragment receives this same bus through the
      // enclosing instance, which lets activity and fragment exchange events.
      this.providesRXBusProvider =
          DoubleCheck.provider(
              PerActivityCommonModule_ProvidesRXBusFactory.create(builder.perActivityCommonModule));
    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    /**
     * Superclass members (NightModeAwareActivity, SsoActivity) are filled before DetailActivity's
     * own fields. Each get() on dxDViewModelFactoryProvider is a separate request, and the shown
     * code does not say whether both calls return one instance.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(
          instance, (SharedPreferencesUtils) providesSharedPreferencesUtilsProvider.get());
      NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(
          instance, (RestrictionsHandler) providesRestrictionsProvider.get());
      SsoActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) dxDViewModelFactoryProvider.get());
      // A new dispatching injector per activity injection. It covers only DetailFragment and
      // SummaryFragment.
      DetailActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DetailActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) dxDViewModelFactoryProvider.get());
      DetailActivity_MembersInjector.injectFragmentManager(
          instance, activityFragmentManagerProvider.get());
      DetailActivity_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
      DetailActivity_MembersInjector.injectSharedPrefs(
          instance, (SharedPreferences) providesDefaultPreferenceManagerProvider.get());
      return instance;
    }

    /**
     * Builder for a DetailFragment hosted in DetailActivity. It only holds the seed, which must be
     * non-null before build().
     */
    private final class DAFBM_CDF_DetailFragmentSubcomponentBuilder
        extends DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent
            .Builder {
      private DetailFragment seedInstance;

      @Override
      public DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DAFBM_CDF_DetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no state of its own. All dependencies come from the enclosing activity subcomponent or
     * the root component, so the builder argument is unused.
     */
    private final class DAFBM_CDF_DetailFragmentSubcomponentImpl
        implements DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private DAFBM_CDF_DetailFragmentSubcomponentImpl(
          DAFBM_CDF_DetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DetailFragment fragment) {
        injectDetailFragment(fragment);
      }

      private DetailFragment injectDetailFragment(DetailFragment instance) {
        DetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) dxDViewModelFactoryProvider.get());
        // Same cached bus the activity received, not a new one.
        DetailFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DetailFragment_MembersInjector.injectTableDataSQLHelper(
            instance, (TableDataSQLHelper) providesTableDataSQLHelperProvider.get());
        // Obtained from the root component, not from this activity's graph.
        DetailFragment_MembersInjector.injectSmartFeedRepository(
            instance, DaggerAppComponent.this.getSmartFeedRepository());
        return instance;
      }
    }

    private final class DAFBM_CSF_SummaryFragmentSubcomponentBuilder
        extends DetailActivityFragmentBuilderModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
            .Builder {
      private SummaryFragment seedInstance;

      @Override
      public DetailActivityFragmentBuilderModule_ContributeSummaryFragment
          .SummaryFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SummaryFragment.class.getCanonicalName() + " must be set");
        }
        return new DAFBM_CSF_SummaryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SummaryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the DetailFragment subcomponent, this holds nothing; the builder only gates on a
     * non-null seed.
     */
    private final class DAFBM_CSF_SummaryFragmentSubcomponentImpl
        implements DetailActivityFragmentBuilderModule_ContributeSummaryFragment
            .SummaryFragmentSubcomponent {
      private DAFBM_CSF_SummaryFragmentSubcomponentImpl(
          DAFBM_CSF_SummaryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
      }

      /**
       * Both factory fields are filled from the same provider, through two separate get() calls.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        SummaryFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectViewModelFactorySummary(
            instance, (ViewModelProvider.Factory) dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }
  }

  // Per-activity graph for MainActivity. DetailFragment and SummaryFragment appear here too, with
  // FragmentBuildersModule builders. Which injector handles those fragments therefore depends on
  // the hosting activity.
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

    private MainActivitySubComponentImpl(MainActivitySubComponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 17 matches the number of put calls below. It is only a sizing hint,
      // so adding an entry without changing it still works. build() throws on a duplicate fragment
      // class key.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(17)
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
          .put(ReminderDialogFragmentK.class, (Provider) reminderDialogFragmentKSubcomponentBuilderProvider)
          .put(DataReminderDialogFragment.class, (Provider) dataReminderDialogFragmentSubcomponentBuilderProvider)
          .put(ParticipantsDialogFragment.class, (Provider) participantsDialogFragmentSubcomponentBuilderProvider)
          .put(ShareToUserFragment.class, (Provider) shareToUserFragmentSubcomponentBuilderProvider)
          .put(InviteUsersFragment.class, (Provider) inviteUsersFragmentSubcomponentBuilderProvider)
          .put(RemindersManagerFragment.class, (Provider) remindersManagerFragmentSubcomponentBuilderProvider)
          .put(MyChartsFragment.class, (Provider) myChartsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * As in the detail subcomponent, this rebuilds the 17-entry map and a new injector on every
     * call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
