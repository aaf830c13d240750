package com.oracle.singularity.di;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.adapters.CommentsAdapterFactory;
import com.oracle.singularity.adapters.SmartFeedAdapterFactory;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeCommnetsFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeDetailFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSmartFeedFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSplashFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSummaryFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeUserFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeWelcomeFragment;
import com.oracle.singularity.di.ui.eula.EulaActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.comments.CommentsFragment;
import com.oracle.singularity.ui.comments.CommentsFragment_MembersInjector;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;
import com.oracle.singularity.ui.detail.DetailFragment;
import com.oracle.singularity.ui.detail.DetailFragment_MembersInjector;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment_MembersInjector;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.splash.SplashFragment_MembersInjector;
import com.oracle.singularity.ui.summary.SummaryFragment;
import com.oracle.singularity.ui.summary.SummaryFragment_MembersInjector;
import com.oracle.singularity.ui.user.UserFragment;
import com.oracle.singularity.ui.user.UserFragment_MembersInjector;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment_MembersInjector;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The fragment subcomponents below are inner classes, so they read these providers
 * and the application reference directly and do not copy them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields hold Provider handles rather than values. Each injection calls get() when it runs, so a
   * fragment receives whatever the binding yields at that moment.
   */
  private Provider<AppExecutors> appExecutorsProvider;
  private Application application;
  private Provider<AuthInterceptor> authInterceptorProvider;
  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;
  private Provider<BaseUrlHolder> providesBaseUrlHolderProvider;
  private Provider<CommentsDataBindingComponent> providesCommentsDataBindingComponentProvider;
  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;
  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;
  private Provider<OAuthManager> providesOAuthManagerProvider;
  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;
  private Provider<SmartFeedMyFeedDao> providesSmartFeedMyFeedDaoProvider;
  private Provider<SmartFeedSharedDao> providesSmartFeedSharedDaoProvider;
  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  /**
   * Its two providers belong to this instance, so every fragment subcomponent created through it
   * sees the same FragmentManager and RxBus bindings. Fragments built under a different instance
   * of this class do not.
   */
  private final class EulaActivitySubComponentImpl implements EulaActivitySubComponent {
    private Provider<FragmentManager> activityFragmentManagerProvider;
    private Provider<RxBus> providesRXBusProvider;

    // WelcomeFragment

    private final class WelcomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder {

      /**
       * Stays null until seedInstance is called. build() relies on that null to detect a missing
       * seed.
       */
      private WelcomeFragment seedInstance;

      @Override
      public void seedInstance(WelcomeFragment instance) {
        // Null is rejected here, when the seed is set, so a null fragment fails at the call site
        // and not later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent build() {
        // Building without ever seeding throws IllegalStateException naming the fragment class.
        // Seeding again before build() simply replaces the previous instance.
        if (seedInstance == null) {
          throw new IllegalStateException(WelcomeFragment.class.getCanonicalName() + " must be set");
        }
        return new WelcomeFragmentSubcomponentImpl(this);
      }
    }

    private final class WelcomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it, so the seeded fragment is not kept.
       * The seed only gates build(). The fragment to fill is the one passed to inject().
       */
      private WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
      }

      /**
       * Returns the same instance it was given, with its fields now set. inject() discards that
       * return value.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        // application is held as a plain reference, not a Provider, so every fragment gets the
        // same object.
        WelcomeFragment_MembersInjector.injectApplication(instance, application);
        WelcomeFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        return instance;
      }
    }

    // UserFragment

    private final class UserFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder {

      private UserFragment seedInstance;

      @Override
      public void seedInstance(UserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFragmentSubcomponentImpl(this);
      }
    }

    private final class UserFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent {
      private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
      }

      private UserFragment injectUserFragment(UserFragment instance) {
        UserFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        UserFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        UserFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        UserFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        UserFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    // SmartFeedFragment

    private final class SmartFeedFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder {

      private SmartFeedFragment seedInstance;

      @Override
      public void seedInstance(SmartFeedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SmartFeedFragment.class.getCanonicalName() + " must be set");
        }
        return new SmartFeedFragmentSubcomponentImpl(this);
      }
    }

    private final class SmartFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent {
      private SmartFeedFragmentSubcomponentImpl(SmartFeedFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new factory is made on each call, so every injected SmartFeedFragment gets its own
       * factory.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        // The factory receives the providers themselves, not resolved values. What it gets from
        // them depends on when it calls get(), not on when the fragment was injected.
        return new SmartFeedAdapterFactory(
            providesRXBusProvider, dxDViewModelFactoryProvider, activityFragmentManagerProvider,
            providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider,
            providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(SmartFeedFragment fragment) {
        injectSmartFeedFragment(fragment);
      }

      /**
       * Inherited CommonFragment members are set before SmartFeedFragment's own. If both injectors
       * write the same field, the later SmartFeedFragment value is the one left in place.
       */
      private SmartFeedFragment injectSmartFeedFragment(SmartFeedFragment instance) {
        // RxBus and the view model factory are requested once for each injector. That makes two
        // get() calls per binding, and they need not return the same object.
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        SmartFeedFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        SmartFeedFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        SmartFeedFragment_MembersInjector.injectApplication(instance, application);
        // Calls the factory method above, so the adapter factory comes from this fragment's own
        // injection.
        SmartFeedFragment_MembersInjector.injectSmartFeedAdapterFactory(instance, getSmartFeedAdapterFactory());
        SmartFeedFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        SmartFeedFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    // DetailFragment

    private final class FBM_CDF_DetailFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder {

      private DetailFragment seedInstance;

      @Override
      public void seedInstance(DetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CDF_DetailFragmentSubcomponentImpl(this);
      }
    }

    private final class FBM_CDF_DetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private FBM_CDF_DetailFragmentSubcomponentImpl(FBM_CDF_DetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DetailFragment fragment) {
        injectDetailFragment(fragment);
      }

      /**
       * The view model factory, RxBus and SQL helper come from providers. The repository comes
       * from getSmartFeedRepository(), which this subcomponent calls through on each injection.
       */
      private DetailFragment injectDetailFragment(DetailFragment instance) {
        DetailFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        DetailFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DetailFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        DetailFragment_MembersInjector.injectSmartFeedRepository(instance, getSmartFeedRepository());
        return instance;
      }
    }

    // SummaryFragment

    private final class FBM_CSF_SummaryFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder {

      private SummaryFragment seedInstance;

      @Override
      public void seedInstance(SummaryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SummaryFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CSF_SummaryFragmentSubcomponentImpl(this);
      }
    }

    private final class FBM_CSF_SummaryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
      private FBM_CSF_SummaryFragmentSubcomponentImpl(FBM_CSF_SummaryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
      }

      /**
       * Fills two separate fields from the same provider, calling get() twice. Whether both hold
       * one object depends on that binding.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        SummaryFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectViewModelFactorySummary(instance, dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    // SplashFragment

    private final class SplashFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder {

      private SplashFragment seedInstance;

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
        }
        return new SplashFragmentSubcomponentImpl(this);
      }
    }

    private final class SplashFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * The auth interceptor, base URL holder and OAuth manager are set together from their root
       * providers. Each is fetched once for this fragment.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        SplashFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        SplashFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        SplashFragment_MembersInjector.injectApplication(instance, application);
        SplashFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        SplashFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
        SplashFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        SplashFragment_MembersInjector.injectMainInterceptor(instance, authInterceptorProvider.get());
        SplashFragment_MembersInjector.injectBaseUrlHolder(instance, providesBaseUrlHolderProvider.get());
        SplashFragment_MembersInjector.injectOAuthManager(instance, providesOAuthManagerProvider.get());
        return instance;
      }
    }

    // CommentsFragment

    private final class FBM_CCF_CommentsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder {

      private CommentsFragment seedInstance;

      @Override
      public void seedInstance(CommentsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CommentsFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CCF_CommentsFragmentSubcomponentImpl(this);
      }
    }

    private final class FBM_CCF_CommentsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent {
      private FBM_CCF_CommentsFragmentSubcomponentImpl(FBM_CCF_CommentsFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new adapter factory is made per call. It holds only the data-binding component provider
       * and resolves it when it needs it.
       */
      private CommentsAdapterFactory getCommentsAdapterFactory() {
        return new CommentsAdapterFactory(providesCommentsDataBindingComponentProvider);
      }

      @Override
      public void inject(CommentsFragment fragment) {
        injectCommentsFragment(fragment);
      }

      /**
       * Only three members are set. RxBus and the application are not injected into this fragment.
       */
      private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
        CommentsFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommentsFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        CommentsFragment_MembersInjector.injectCommentsAdapterFactory(instance, getCommentsAdapterFactory());
        return instance;
      }
    }
  }
}
