package com.oracle.singularity.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableMap;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.persistence.LargeJSONFileManager;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.di.common.PerActivityCommonModule;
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
import com.oracle.singularity.di.ui.ServiceModule_ContributesTableDataService;
import com.oracle.singularity.di.ui.data.DataActivitySubComponent;
import com.oracle.singularity.service.ClearTableDataService;
import com.oracle.singularity.service.ClearTableDataService_MembersInjector;
import com.oracle.singularity.ui.comments.CommentsFragment;
import com.oracle.singularity.ui.crew.UserCrewFragment;
import com.oracle.singularity.ui.detail.DetailFragment;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.ui.reminders.DataActivity;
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
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the providers that are shared by its subcomponents, such as the ones
 * read when injecting ClearTableDataService.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<SearchFeedDao> providesSearchFeedDaoProvider;

  private Provider<LargeJSONFileManager> providesLargeJSONFileManagerProvider;

  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  /**
   * Builder for the DataActivity subcomponent. The activity must be given through seedInstance
   * before build is called.
   */
  private final class DataActivitySubComponentBuilder extends DataActivitySubComponent.Builder {
    private PerActivityCommonModule perActivityCommonModule;

    private DataActivity seedInstance;

    @Override
    public DataActivitySubComponent build() {
      // The module is optional for callers. When none was supplied, a default instance is created
      // so the subcomponent always has one.
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // The activity is required. A missing one fails here with the class name, not later during
      // injection.
      if (seedInstance == null) {
        throw new IllegalStateException(DataActivity.class.getCanonicalName() + " must be set");
      }
      return new DataActivitySubComponentImpl(this);
    }

    /**
     * A null activity fails at once inside checkNotNull. So the check in build only catches the
     * case where this was never called.
     */
    @Override
    public void seedInstance(DataActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. It owns one builder provider for each fragment type, and those are
   * dispatched by fragment class.
   */
  private final class DataActivitySubComponentImpl implements DataActivitySubComponent {
    private Provider<DataActivity> seedInstanceProvider;

    private Provider<FragmentManager> activityFragmentManagerProvider;

    private Provider<RxBus> providesRXBusProvider;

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

    private Provider<AppCompatActivity> baseActivityProvider;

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

    private DataActivitySubComponentImpl(DataActivitySubComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new dispatcher from a freshly built map on every call. Callers that need one
     * dispatcher for the activity's lifetime should keep the result rather than call this again.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A fragment class that
     * is left out of this map gets no injector from this activity's dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The seventeen entries match the expected size of 17. ImmutableMap's build throws
      // IllegalArgumentException if the same fragment class is put twice, so each class may appear
      // only once. The raw Provider casts are needed because a Provider of a specific subcomponent
      // Builder is not a Provider of AndroidInjector.Factory under Java's invariant generics. Each
      // builder provider must be a factory for the fragment class it is keyed under.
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
          .put(ReminderDialogFragmentK.class,
              (Provider) reminderDialogFragmentKSubcomponentBuilderProvider)
          .put(DataReminderDialogFragment.class,
              (Provider) dataReminderDialogFragmentSubcomponentBuilderProvider)
          .put(ParticipantsDialogFragment.class,
              (Provider) participantsDialogFragmentSubcomponentBuilderProvider)
          .put(ShareToUserFragment.class, (Provider) shareToUserFragmentSubcomponentBuilderProvider)
          .put(InviteUsersFragment.class, (Provider) inviteUsersFragmentSubcomponentBuilderProvider)
          .put(RemindersManagerFragment.class,
              (Provider) remindersManagerFragmentSubcomponentBuilderProvider)
          .put(MyChartsFragment.class, (Provider) myChartsFragmentSubcomponentBuilderProvider)
          .build();
    }
  }

  /**
   * Builder for the subcomponent that injects ClearTableDataService. It needs only the service
   * instance.
   */
  private final class ClearTableDataServiceSubcomponentBuilder
      extends ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder {
    private ClearTableDataService seedInstance;

    @Override
    public ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent build() {
      // The service instance is required, just as the activity is in the activity builder. Unlike
      // that builder, this one has no module to default.
      if (seedInstance == null) {
        throw new IllegalStateException(ClearTableDataService.class.getCanonicalName() + " must be set");
      }
      return new ClearTableDataServiceSubcomponentImpl(this);
    }

    /**
     * A null service fails immediately inside checkNotNull, before build is ever reached.
     */
    @Override
    public void seedInstance(ClearTableDataService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The dependencies for this subcomponent all come from the enclosing component, so the builder
   * carries nothing needed for injection.
   */
  private final class ClearTableDataServiceSubcomponentImpl
      implements ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent {
    private ClearTableDataServiceSubcomponentImpl(ClearTableDataServiceSubcomponentBuilder builder) {
    }

    /**
     * Fills the service's fields in place; nothing is returned to the caller.
     */
    @Override
    public void inject(ClearTableDataService service) {
      injectClearTableDataService(service);
    }

    /**
     * Sets the four dependencies in this order, taking each from the enclosing component's
     * providers. Each get() runs once per injection. Whether two injections receive the same
     * object depends on how those providers are scoped. Returns the same instance that was passed
     * in.
     */
    private ClearTableDataService injectClearTableDataService(ClearTableDataService instance) {
      ClearTableDataService_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      ClearTableDataService_MembersInjector.injectSearchFeedDao(instance, providesSearchFeedDaoProvider.get());
      ClearTableDataService_MembersInjector.injectLargeJSONFileManager(instance, providesLargeJSONFileManagerProvider.get());
      ClearTableDataService_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
      return instance;
    }
  }
}
