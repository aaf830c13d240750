package com.oracle.singularity.di;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.adapters.CrewAdapterFactory;
import com.oracle.singularity.adapters.InviteUsersAdapterFactory;
import com.oracle.singularity.adapters.RemindersManagerAdapterFactory;
import com.oracle.singularity.adapters.ShareToUsersAdapterFactory;
import com.oracle.singularity.adapters.SmartFeedAdapterFactory;
import com.oracle.singularity.adapters.UsersAdapterFactory;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeDataReminderDialogFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeInviteUsersFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeMyChartsFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeParticipantsDialogFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeReminderDialogFragmentK;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeRemindersManagerFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeShareToUserFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeUserCrewFragment;
import com.oracle.singularity.di.ui.eula.EulaActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;
import com.oracle.singularity.ui.crew.UserCrewFragment;
import com.oracle.singularity.ui.crew.UserCrewFragment_MembersInjector;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment_MembersInjector;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment_MembersInjector;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment_MembersInjector;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK_MembersInjector;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment_MembersInjector;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment_MembersInjector;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment_MembersInjector;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers and the Application that every fragment injector
 * below reads through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<SmartFeedMyFeedDao> providesSmartFeedMyFeedDaoProvider;

  private Provider<SmartFeedSharedDao> providesSmartFeedSharedDaoProvider;

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private Application application;

  /**
   * Activity-level subcomponent. The fragment-manager and RxBus providers live here, so each
   * fragment subcomponent is an inner class that reaches them through
   * EulaActivitySubComponentImpl.this.
   */
  private final class EulaActivitySubComponentImpl implements EulaActivitySubComponent {
    private Provider<FragmentManager> activityFragmentManagerProvider;

    private Provider<RxBus> providesRXBusProvider;

    /**
     * Injects a MyChartsFragment. It needs both activity-level providers (RxBus, FragmentManager)
     * and app-level ones.
     */
    private final class MyChartsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent {
      /**
       * The builder is only checked, never stored. build() has already ensured the seed fragment
       * was set, and the fragment itself arrives later through inject().
       */
      private MyChartsFragmentSubcomponentImpl(MyChartsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Returns a new factory on every call. It receives Providers, not instances, so each
       * dependency is fetched only when the factory asks for it, not at injection time.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(EulaActivitySubComponentImpl.this.providesRXBusProvider,
            DaggerAppComponent.this.dxDViewModelFactoryProvider,
            EulaActivitySubComponentImpl.this.activityFragmentManagerProvider,
            DaggerAppComponent.this.providesSharedPreferencesUtilsProvider,
            DaggerAppComponent.this.providesTableDataSQLHelperProvider,
            DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(MyChartsFragment fragment) {
        injectMyChartsFragment(fragment);
      }

      /**
       * Inherited CommonFragment members are set before MyChartsFragment's own. Keep that order if
       * members are added, so superclass state is in place first.
       */
      private MyChartsFragment injectMyChartsFragment(MyChartsFragment instance) {
        // RxBus and the view-model factory are injected twice, once for the inherited members and
        // once for the fragment's own. Each call draws separately from its provider.
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, DaggerAppComponent.this.providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, DaggerAppComponent.this.providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        MyChartsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        MyChartsFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        // The Application is a plain field rather than a provider, so every fragment gets the same
        // reference.
        MyChartsFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        // The adapter factory is built per injection and is not shared between fragment instances.
        MyChartsFragment_MembersInjector.injectSmartFeedAdapterFactory(instance, getSmartFeedAdapterFactory());
        MyChartsFragment_MembersInjector.injectSharedPrefs(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        MyChartsFragment_MembersInjector.injectTableDataSQLHelper(instance, DaggerAppComponent.this.providesTableDataSQLHelperProvider.get());
        MyChartsFragment_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: seedInstance() must be called with a non-null fragment before build(), or
     * build() throws.
     */
    private final class MyChartsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder {
      private MyChartsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent
          build() {
        // This guards the case where seedInstance() was never called. A null argument is already
        // rejected in seedInstance() itself.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MyChartsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyChartsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyChartsFragment fragment) {
        // checkNotNull throws NullPointerException on null, so seedInstance stays null only if
        // this method was never called.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a RemindersManagerFragment with RxBus, the view-model factory and a reminders
     * adapter factory.
     */
    private final class RemindersManagerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent {
      private RemindersManagerFragmentSubcomponentImpl(RemindersManagerFragmentSubcomponentBuilder builder) {
      }

      /**
       * Passes the activity's FragmentManager provider, so adapters built by this factory work
       * with the hosting activity's fragment manager.
       */
      private RemindersManagerAdapterFactory getRemindersManagerAdapterFactory() {
        return new RemindersManagerAdapterFactory(DaggerAppComponent.this.dxDViewModelFactoryProvider,
            EulaActivitySubComponentImpl.this.activityFragmentManagerProvider);
      }

      @Override
      public void inject(RemindersManagerFragment fragment) {
        injectRemindersManagerFragment(fragment);
      }

      /**
       * Only members declared on RemindersManagerFragment are set here. There is no CommonFragment
       * step, unlike MyChartsFragment.
       */
      private RemindersManagerFragment injectRemindersManagerFragment(RemindersManagerFragment instance) {
        RemindersManagerFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        RemindersManagerFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        RemindersManagerFragment_MembersInjector.injectRemindersManagerAdapterFactory(instance, getRemindersManagerAdapterFactory());
        return instance;
      }
    }

    /**
     * Same contract as the MyCharts builder: a non-null seed is required before build().
     */
    private final class RemindersManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder {
      private RemindersManagerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RemindersManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new RemindersManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RemindersManagerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects an InviteUsersFragment. It uses only app-level providers, none from the activity.
     */
    private final class InviteUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent {
      private InviteUsersFragmentSubcomponentImpl(InviteUsersFragmentSubcomponentBuilder builder) {
      }

      /**
       * The factory takes the profile-picture provider, so each picture transaction is obtained
       * when an adapter needs it.
       */
      private InviteUsersAdapterFactory getInviteUsersAdapterFactory() {
        return new InviteUsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(InviteUsersFragment fragment) {
        injectInviteUsersFragment(fragment);
      }

      /**
       * Shared preferences come from the default preference manager provider, the same source
       * MyChartsFragment uses for its shared prefs.
       */
      private InviteUsersFragment injectInviteUsersFragment(InviteUsersFragment instance) {
        InviteUsersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        InviteUsersFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        InviteUsersFragment_MembersInjector.injectInviteUsersAdapterFactory(instance, getInviteUsersAdapterFactory());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: a null fragment fails in seedInstance(), and a missing
     * one fails in build().
     */
    private final class InviteUsersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder {
      private InviteUsersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              InviteUsersFragment.class.getCanonicalName() + " must be set");
        }
        return new InviteUsersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteUsersFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a ShareToUserFragment with app-level members and RxBus from the activity.
     */
    private final class ShareToUserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent {
      private ShareToUserFragmentSubcomponentImpl(ShareToUserFragmentSubcomponentBuilder builder) {
      }

      /**
       * Returns a new factory each call. It wraps the profile-picture provider rather than a
       * single transaction.
       */
      private ShareToUsersAdapterFactory getShareToUsersAdapterFactory() {
        return new ShareToUsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(ShareToUserFragment fragment) {
        injectShareToUserFragment(fragment);
      }

      /**
       * The Application and the SharedPreferencesUtils are injected alongside the adapter factory.
       * Both come from the root component.
       */
      private ShareToUserFragment injectShareToUserFragment(ShareToUserFragment instance) {
        ShareToUserFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        ShareToUserFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        ShareToUserFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        ShareToUserFragment_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        ShareToUserFragment_MembersInjector.injectShareToUsersAdapterFactory(instance, getShareToUsersAdapterFactory());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: build() throws IllegalStateException when no fragment
     * was seeded.
     */
    private final class ShareToUserFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder {
      private ShareToUserFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ShareToUserFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareToUserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareToUserFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a ParticipantsDialogFragment. Its only dependency is a profile-picture transaction.
     */
    private final class FBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent {
      private FBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl(
          FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ParticipantsDialogFragment fragment) {
        injectParticipantsDialogFragment(fragment);
      }

      /**
       * Unlike the adapter factories, this takes a transaction from get() now, not a provider to
       * be resolved later.
       */
      private ParticipantsDialogFragment injectParticipantsDialogFragment(ParticipantsDialogFragment instance) {
        ParticipantsDialogFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: build() requires a non-null seed.
     */
    private final class FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder {
      private ParticipantsDialogFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ParticipantsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ParticipantsDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a DataReminderDialogFragment with RxBus and the view-model factory only.
     */
    private final class DataReminderDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent {
      private DataReminderDialogFragmentSubcomponentImpl(DataReminderDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DataReminderDialogFragment fragment) {
        injectDataReminderDialogFragment(fragment);
      }

      private DataReminderDialogFragment injectDataReminderDialogFragment(DataReminderDialogFragment instance) {
        DataReminderDialogFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DataReminderDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: a null seed fails fast in seedInstance().
     */
    private final class DataReminderDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder {
      private DataReminderDialogFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DataReminderDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DataReminderDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DataReminderDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a ReminderDialogFragmentK. It adds SharedPreferencesUtils to what
     * DataReminderDialogFragment receives.
     */
    private final class ReminderDialogFragmentKSubcomponentImpl
        implements FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent {
      private ReminderDialogFragmentKSubcomponentImpl(ReminderDialogFragmentKSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReminderDialogFragmentK fragment) {
        injectReminderDialogFragmentK(fragment);
      }

      private ReminderDialogFragmentK injectReminderDialogFragmentK(ReminderDialogFragmentK instance) {
        ReminderDialogFragmentK_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: build() throws if seedInstance() was never called.
     */
    private final class ReminderDialogFragmentKSubcomponentBuilder
        extends FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder {
      private ReminderDialogFragmentK seedInstance;

      @Override
      public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReminderDialogFragmentK.class.getCanonicalName() + " must be set");
        }
        return new ReminderDialogFragmentKSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReminderDialogFragmentK fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a UserCrewFragment with two adapter factories that share the same profile-picture
     * provider.
     */
    private final class UserCrewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent {
      private UserCrewFragmentSubcomponentImpl(UserCrewFragmentSubcomponentBuilder builder) {
      }

      /**
       * Returns a new CrewAdapterFactory per call. It shares the profile-picture provider with
       * UsersAdapterFactory.
       */
      private CrewAdapterFactory getCrewAdapterFactory() {
        return new CrewAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      private UsersAdapterFactory getUsersAdapterFactory() {
        return new UsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(UserCrewFragment fragment) {
        injectUserCrewFragment(fragment);
      }

      /**
       * Each factory is created fresh here, so the two adapters never share a factory instance.
       */
      private UserCrewFragment injectUserCrewFragment(UserCrewFragment instance) {
        UserCrewFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        UserCrewFragment_MembersInjector.injectCrewAdapterFactory(instance, getCrewAdapterFactory());
        UserCrewFragment_MembersInjector.injectUsersAdapterFactory(instance, getUsersAdapterFactory());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: a non-null UserCrewFragment is required before
     * build().
     */
    private final class UserCrewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder {
      private UserCrewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              UserCrewFragment.class.getCanonicalName() + " must be set");
        }
        return new UserCrewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserCrewFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
