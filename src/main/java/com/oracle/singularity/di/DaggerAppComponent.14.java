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
import com.oracle.singularity.di.ui.main.MainActivitySubComponent;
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

/**
 * App-level component. It holds the providers that every fragment subcomponent below reads. The
 * nested classes are inner, non-static classes, so they reach these fields directly and are never
 * passed them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  /**
   * Held as a plain instance, not a Provider, so every fragment injected with it gets this same
   * Application object.
   */
  private Application application;

  /**
   * Activity-scoped subcomponent. Each fragment type gets a Builder/Impl pair here. The builder
   * collects the fragment, and the Impl fills its members from the RxBus provider on this instance
   * plus the app-level providers.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    /**
     * Fragments injected through the same MainActivitySubComponentImpl share this provider.
     * Fragments under a different activity subcomponent use a different provider instance.
     */
    private Provider<RxBus> providesRXBusProvider;

    /**
     * Seeding rule for every builder below: seedInstance must be called with a non-null fragment
     * before build. A null argument fails at once in Preconditions.checkNotNull. Never seeding
     * fails later in build with an IllegalStateException that names the fragment class.
     */
    private final class FBM_CCF_CommentsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder {
      private CommentsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent build() {
        // Fails here rather than handing back a subcomponent with no seed. The message uses the
        // canonical class name, so the failing fragment type can be read from it.
        if (seedInstance == null) {
          throw new IllegalStateException(CommentsFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CCF_CommentsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentsFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FBM_CCF_CommentsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent {
      /**
       * The builder is taken but nothing is copied from it. The fragment to fill arrives again as
       * the argument to inject.
       */
      private FBM_CCF_CommentsFragmentSubcomponentImpl(FBM_CCF_CommentsFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new factory is built on every call, and it receives the Provider itself rather than a
       * value. The factory therefore decides when, and how often, it calls get.
       */
      private CommentsAdapterFactory getCommentsAdapterFactory() {
        return new CommentsAdapterFactory(providesCommentsDataBindingComponentProvider);
      }

      @Override
      public void inject(CommentsFragment fragment) {
        injectCommentsFragment(fragment);
      }

      /**
       * Returns the same instance it was given, with its view model factory, preferences and
       * adapter factory set. The inject override ignores the return value.
       */
      private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
        CommentsFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommentsFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        // Each injected CommentsFragment gets its own CommentsAdapterFactory, because the getter
        // builds a new one every time.
        CommentsFragment_MembersInjector.injectCommentsAdapterFactory(instance, getCommentsAdapterFactory());
        return instance;
      }
    }

    private final class InviteUsersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder {
      private InviteUsersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(InviteUsersFragment.class.getCanonicalName() + " must be set");
        }
        return new InviteUsersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteUsersFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class InviteUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent {
      private InviteUsersFragmentSubcomponentImpl(InviteUsersFragmentSubcomponentBuilder builder) {

      }

      private InviteUsersAdapterFactory getInviteUsersAdapterFactory() {
        // Like the comments factory, this one gets the Provider, not a resolved
        // LoadProfilePictureTransaction.
        return new InviteUsersAdapterFactory(providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(InviteUsersFragment fragment) {
        injectInviteUsersFragment(fragment);
      }

      private InviteUsersFragment injectInviteUsersFragment(InviteUsersFragment instance) {
        InviteUsersFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        InviteUsersFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
        InviteUsersFragment_MembersInjector.injectInviteUsersAdapterFactory(instance, getInviteUsersAdapterFactory());
        return instance;
      }
    }

    private final class ShareToUserFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder {
      private ShareToUserFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareToUserFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareToUserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareToUserFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ShareToUserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent {
      private ShareToUserFragmentSubcomponentImpl(ShareToUserFragmentSubcomponentBuilder builder) {

      }

      private ShareToUsersAdapterFactory getShareToUsersAdapterFactory() {
        return new ShareToUsersAdapterFactory(providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(ShareToUserFragment fragment) {
        injectShareToUserFragment(fragment);
      }

      /**
       * This fragment needs the most dependencies of any here. Any field added to
       * ShareToUserFragment for injection needs a matching line in this method.
       */
      private ShareToUserFragment injectShareToUserFragment(ShareToUserFragment instance) {
        ShareToUserFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        // Comes from the activity-level provider, so this fragment shares a bus provider with the
        // other fragments of the same activity subcomponent.
        ShareToUserFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        // Passed straight from the outer field with no get call, unlike the other members.
        ShareToUserFragment_MembersInjector.injectApplication(instance, application);
        ShareToUserFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        // New adapter factory per injection, as built by getShareToUsersAdapterFactory.
        ShareToUserFragment_MembersInjector.injectShareToUsersAdapterFactory(instance, getShareToUsersAdapterFactory());
        return instance;
      }
    }

    private final class FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder {
      private ParticipantsDialogFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ParticipantsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ParticipantsDialogFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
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
        // This dialog is given only the profile picture transaction. No view model factory or
        // preferences are set on it.
        ParticipantsDialogFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    private final class DataReminderDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder {
      private DataReminderDialogFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(DataReminderDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DataReminderDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DataReminderDialogFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DataReminderDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent {
      private DataReminderDialogFragmentSubcomponentImpl(DataReminderDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DataReminderDialogFragment fragment) {
        injectDataReminderDialogFragment(fragment);
      }

      private DataReminderDialogFragment injectDataReminderDialogFragment(
          DataReminderDialogFragment instance) {
        // The bus is set before the view model factory here. Both come from providers that do not
        // depend on each other, so this order does not change which objects are delivered.
        DataReminderDialogFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DataReminderDialogFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ReminderDialogFragmentKSubcomponentBuilder
        extends FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder {
      private ReminderDialogFragmentK seedInstance;

      @Override
      public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ReminderDialogFragmentK.class.getCanonicalName() + " must be set");
        }
        return new ReminderDialogFragmentKSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReminderDialogFragmentK fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ReminderDialogFragmentKSubcomponentImpl
        implements FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent {
      private ReminderDialogFragmentKSubcomponentImpl(ReminderDialogFragmentKSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ReminderDialogFragmentK fragment) {
        injectReminderDialogFragmentK(fragment);
      }

      private ReminderDialogFragmentK injectReminderDialogFragmentK(
          ReminderDialogFragmentK instance) {
        // Same bus provider as DataReminderDialogFragment. ReminderDialogFragmentK also receives
        // SharedPreferencesUtils.
        ReminderDialogFragmentK_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    private final class UserCrewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder {
      private UserCrewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(UserCrewFragment.class.getCanonicalName() + " must be set");
        }
        return new UserCrewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserCrewFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserCrewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent {
      private UserCrewFragmentSubcomponentImpl(UserCrewFragmentSubcomponentBuilder builder) {

      }

      /**
       * Both adapter factories in this class get the same LoadProfilePictureTransaction provider
       * but are separate objects, and each is rebuilt on every injection.
       */
      private CrewAdapterFactory getCrewAdapterFactory() {
        return new CrewAdapterFactory(providesLoadProfilePictureTransactionProvider);
      }

      private UsersAdapterFactory getUsersAdapterFactory() {
        return new UsersAdapterFactory(providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(UserCrewFragment fragment) {
        injectUserCrewFragment(fragment);
      }

      private UserCrewFragment injectUserCrewFragment(UserCrewFragment instance) {
        UserCrewFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        // The crew and users factories are distinct instances even though they are built from the
        // same provider.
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
        if (seedInstance == null) {
          throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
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
       * Of all these fragments, only UserFragment receives the resolved
       * LoadProfilePictureTransaction directly, not through an adapter factory.
       */
      private UserFragment injectUserFragment(UserFragment instance) {
        UserFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        UserFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        UserFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        UserFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        // get is called once per injection. Whether repeated injections see the same transaction
        // depends on how providesLoadProfilePictureTransactionProvider is scoped.
        UserFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    private final class FBM_CSF_SummaryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder {
      private SummaryFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SummaryFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CSF_SummaryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SummaryFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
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

      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        SummaryFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        // Two separate get calls on the same provider fill two fields. Whether both fields hold
        // one object depends on that provider's scoping, so code in SummaryFragment should not
        // assume they are identical.
        SummaryFragment_MembersInjector.injectViewModelFactorySummary(instance, dxDViewModelFactoryProvider.get());
        // This is the only injection in this component that uses appExecutorsProvider.
        SummaryFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }
  }
}
