package com.oracle.singularity.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.adapters.CommentsAdapterFactory;
import com.oracle.singularity.adapters.CrewAdapterFactory;
import com.oracle.singularity.adapters.InviteUsersAdapterFactory;
import com.oracle.singularity.adapters.ShareToUsersAdapterFactory;
import com.oracle.singularity.adapters.UsersAdapterFactory;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeCommnetsFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeDataReminderDialogFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeInviteUsersFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeParticipantsDialogFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeReminderDialogFragmentK;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeShareToUserFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSummaryFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeUserCrewFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeUserFragment;
import com.oracle.singularity.di.ui.data.DataActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.comments.CommentsFragment;
import com.oracle.singularity.ui.comments.CommentsFragment_MembersInjector;
import com.oracle.singularity.ui.crew.UserCrewFragment;
import com.oracle.singularity.ui.crew.UserCrewFragment_MembersInjector;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment_MembersInjector;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment_MembersInjector;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK_MembersInjector;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment_MembersInjector;
import com.oracle.singularity.ui.summary.SummaryFragment;
import com.oracle.singularity.ui.summary.SummaryFragment_MembersInjector;
import com.oracle.singularity.ui.user.UserFragment;
import com.oracle.singularity.ui.user.UserFragment_MembersInjector;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment_MembersInjector;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Nested fragment subcomponents pull their dependencies from the enclosing component's providers.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held as a plain reference rather than a Provider. Injection passes this exact object and
   * involves no provider lookup.
   */
  private Application application;

  /**
   * These app-level providers are read by every nested fragment subcomponent. Each get() happens
   * when a fragment is injected, not when the subcomponent is built.
   */
  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  /**
   * Owns the RxBus provider. The fragment subcomponents nested inside it reach this provider
   * through DataActivitySubComponentImpl.this and the app-level providers through
   * DaggerAppComponent.this. A fragment that needs RxBus can therefore be injected only through a
   * subcomponent nested here.
   */
  private final class DataActivitySubComponentImpl implements DataActivitySubComponent {
    private Provider<RxBus> providesRXBusProvider;

    /**
     * Call seedInstance with a non-null fragment before build(). Otherwise build() refuses to
     * create the subcomponent.
     */
    private final class InviteUsersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder {
      private InviteUsersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent
          build() {
        // Catches a builder that never had seedInstance called. The exception names the fragment
        // class so the failing binding can be identified.
        if(seedInstance == null) {
          throw new IllegalStateException(InviteUsersFragment.class.getCanonicalName() + " must be set");
        }
        return new InviteUsersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteUsersFragment fragment) {
        // A null fragment fails here with NullPointerException from checkNotNull. Because of this,
        // build() only ever sees an unset field, never an explicitly nulled one.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class InviteUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded fragment is not kept, and
       * inject() receives the fragment again as its argument.
       */
      private InviteUsersFragmentSubcomponentImpl(InviteUsersFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a new factory on every call. The factory gets the provider, not a transaction, so
       * it can fetch a LoadProfilePictureTransaction whenever it needs one instead of holding one
       * fixed at injection time.
       */
      private InviteUsersAdapterFactory getInviteUsersAdapterFactory() {
        return new InviteUsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(InviteUsersFragment fragment) {
        injectInviteUsersFragment(fragment);
      }

      /**
       * Every get() runs at injection time, in the order written. The instance is returned for
       * chaining, but inject() discards the result.
       */
      private InviteUsersFragment injectInviteUsersFragment(InviteUsersFragment instance) {
        InviteUsersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        InviteUsersFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        InviteUsersFragment_MembersInjector.injectInviteUsersAdapterFactory(instance, getInviteUsersAdapterFactory());
        return instance;
      }
    }

    private final class ShareToUserFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder {
      private ShareToUserFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent
          build() {
        if(seedInstance == null) {
          throw new IllegalStateException(ShareToUserFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareToUserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareToUserFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ShareToUserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent {
      private ShareToUserFragmentSubcomponentImpl(
          ShareToUserFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same pattern as the invite adapter: each call creates a new factory that is handed the
       * transaction provider itself.
       */
      private ShareToUsersAdapterFactory getShareToUsersAdapterFactory() {
        return new ShareToUsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(ShareToUserFragment fragment) {
        injectShareToUserFragment(fragment);
      }

      /**
       * Mixes scopes. RxBus comes from the enclosing activity-level subcomponent, while the view
       * model factory, Application and SharedPreferencesUtils come from the app component.
       */
      private ShareToUserFragment injectShareToUserFragment(ShareToUserFragment instance) {
        ShareToUserFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        ShareToUserFragment_MembersInjector.injectRxBus(instance, DataActivitySubComponentImpl.this.providesRXBusProvider.get());
        // Passes the held Application reference directly, so every ShareToUserFragment receives
        // the same object that this component holds.
        ShareToUserFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        ShareToUserFragment_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        ShareToUserFragment_MembersInjector.injectShareToUsersAdapterFactory(instance, getShareToUsersAdapterFactory());
        return instance;
      }
    }

    private final class DataReminderDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder {
      private DataReminderDialogFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent
          build() {
        if(seedInstance == null) {
          throw new IllegalStateException(DataReminderDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DataReminderDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DataReminderDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DataReminderDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent {
      private DataReminderDialogFragmentSubcomponentImpl(
          DataReminderDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DataReminderDialogFragment fragment) {
        injectDataReminderDialogFragment(fragment);
      }

      /**
       * Takes only RxBus and the view model factory. No adapter factory or preferences are
       * supplied to this dialog.
       */
      private DataReminderDialogFragment injectDataReminderDialogFragment(
          DataReminderDialogFragment instance) {
        DataReminderDialogFragment_MembersInjector.injectRxBus(instance, DataActivitySubComponentImpl.this.providesRXBusProvider.get());
        DataReminderDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReminderDialogFragmentKSubcomponentBuilder
        extends FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder {
      private ReminderDialogFragmentK seedInstance;

      @Override
      public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent
          build() {
        if(seedInstance == null) {
          throw new IllegalStateException(ReminderDialogFragmentK.class.getCanonicalName() + " must be set");
        }
        return new ReminderDialogFragmentKSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReminderDialogFragmentK fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ReminderDialogFragmentKSubcomponentImpl
        implements FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent {
      private ReminderDialogFragmentKSubcomponentImpl(
          ReminderDialogFragmentKSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReminderDialogFragmentK fragment) {
        injectReminderDialogFragmentK(fragment);
      }

      /**
       * Like DataReminderDialogFragment, it also receives SharedPreferencesUtils from the app
       * component.
       */
      private ReminderDialogFragmentK injectReminderDialogFragmentK(
          ReminderDialogFragmentK instance) {
        ReminderDialogFragmentK_MembersInjector.injectRxBus(instance, DataActivitySubComponentImpl.this.providesRXBusProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    /**
     * This builder and its subcomponent follow the same seed-then-build rule as the others. The
     * prefixed name is used as it stands.
     */
    private final class FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder {
      private ParticipantsDialogFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent
          build() {
        if(seedInstance == null) {
          throw new IllegalStateException(ParticipantsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ParticipantsDialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent {
      private FBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl(
          FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ParticipantsDialogFragment fragment) {
        injectParticipantsDialogFragment(fragment);
      }

      private ParticipantsDialogFragment injectParticipantsDialogFragment(
          ParticipantsDialogFragment instance) {
        // Injects a transaction obtained once at injection time. The adapter factories in this
        // class receive the provider instead.
        ParticipantsDialogFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    private final class UserCrewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder {
      private UserCrewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(UserCrewFragment.class.getCanonicalName() + " must be set");
        }
        return new UserCrewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserCrewFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserCrewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent {
      private UserCrewFragmentSubcomponentImpl(UserCrewFragmentSubcomponentBuilder builder) {
      }

      /**
       * Each inject call gets its own CrewAdapterFactory, separate from the UsersAdapterFactory
       * below, though both read the same transaction provider.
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
       * Two adapter factories are created during one injection. Neither is shared with any other
       * fragment's injection.
       */
      private UserCrewFragment injectUserCrewFragment(UserCrewFragment instance) {
        UserCrewFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        UserCrewFragment_MembersInjector.injectCrewAdapterFactory(instance, getCrewAdapterFactory());
        UserCrewFragment_MembersInjector.injectUsersAdapterFactory(instance, getUsersAdapterFactory());
        return instance;
      }
    }

    private final class UserFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder {
      private UserFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent {
      private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
      }

      /**
       * The widest set of dependencies of the fragments here: both SharedPreferences and
       * SharedPreferencesUtils, plus RxBus from the activity-level subcomponent. The transaction
       * is injected as an instance, not as a provider.
       */
      private UserFragment injectUserFragment(UserFragment instance) {
        UserFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        UserFragment_MembersInjector.injectRxBus(instance, DataActivitySubComponentImpl.this.providesRXBusProvider.get());
        UserFragment_MembersInjector.injectSharedPrefs(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        UserFragment_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        UserFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    private final class FBM_CCF_CommentsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder {
      private CommentsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(CommentsFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CCF_CommentsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Follows the same seed-then-build rule. The constructor ignores the builder.
     */
    private final class FBM_CCF_CommentsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent {
      private FBM_CCF_CommentsFragmentSubcomponentImpl(FBM_CCF_CommentsFragmentSubcomponentBuilder builder) {
      }

      private CommentsAdapterFactory getCommentsAdapterFactory() {
        return new CommentsAdapterFactory(DaggerAppComponent.this.providesCommentsDataBindingComponentProvider);
      }

      @Override
      public void inject(CommentsFragment fragment) {
        injectCommentsFragment(fragment);
      }

      /**
       * Each injection gets a fresh CommentsAdapterFactory from getCommentsAdapterFactory().
       */
      private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
        CommentsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        CommentsFragment_MembersInjector.injectSharedPrefs(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        CommentsFragment_MembersInjector.injectCommentsAdapterFactory(instance, getCommentsAdapterFactory());
        return instance;
      }
    }

    private final class FBM_CSF_SummaryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder {
      private SummaryFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SummaryFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CSF_SummaryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SummaryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FBM_CSF_SummaryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
      private FBM_CSF_SummaryFragmentSubcomponentImpl(FBM_CSF_SummaryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
      }

      /**
       * Two fields are filled by two separate get() calls on the same provider. Whether they
       * receive one shared DxDViewModelFactory or two depends on how that provider is bound.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        SummaryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectViewModelFactorySummary(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }
  }
}
