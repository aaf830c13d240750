package com.oracle.singularity.di;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.adapters.SearchAdapterFactory;
import com.oracle.singularity.adapters.SmartFeedAdapterFactory;
import com.oracle.singularity.di.common.CommonNetModule;
import com.oracle.singularity.di.common.DefaultPreferenceManagerModule;
import com.oracle.singularity.di.common.PerActivityCommonModule;
import com.oracle.singularity.di.common.PerActivityCommonModule_ActivityFragmentManagerFactory;
import com.oracle.singularity.di.common.PerActivityCommonModule_ProvidesRXBusFactory;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeDetailFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeLoginFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSearcFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSmartFeedFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSplashFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeWelcomeFragment;
import com.oracle.singularity.di.ui.main.MainActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;
import com.oracle.singularity.ui.detail.DetailFragment;
import com.oracle.singularity.ui.detail.DetailFragment_MembersInjector;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.login.LoginFragment_MembersInjector;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.ui.search.SearchFragment;
import com.oracle.singularity.ui.search.SearchFragment_MembersInjector;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment_MembersInjector;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.splash.SplashFragment_MembersInjector;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment_MembersInjector;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. Each Provider field below is shared by every fragment injected through any
 * activity subcomponent built from this instance, because the inner classes are non-static and
 * read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Application application;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  private Provider<Gson> provideSimpleGSONProvider;

  private Provider<BaseUrlHolder> providesBaseUrlHolderProvider;

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  private Provider<OAuthManager> providesOAuthManagerProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private Provider<SmartFeedMyFeedDao> providesSmartFeedMyFeedDaoProvider;

  private Provider<SmartFeedSharedDao> providesSmartFeedSharedDaoProvider;

  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  /**
   * Collects the root inputs. Every setter rejects null at once with a NullPointerException from
   * checkNotNull, so a missing value surfaces either there or as an IllegalStateException in
   * build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private DefaultPreferenceManagerModule defaultPreferenceManagerModule;

    private DefaultPreferenceManagerModule defaultPreferenceManagerModule2;

    private AppModule appModule;

    private CommonNetModule commonNetModule;

    private CommonNetModule commonNetModule2;

    /**
     * Stores into commonNetModule2, the field build() requires. The plain commonNetModule field is
     * only ever filled with a default instance inside build().
     */
    @Override
    public Builder commonNetModule(CommonNetModule commonNetModule) {
      this.commonNetModule2 = Preconditions.checkNotNull(commonNetModule);
      return this;
    }

    /**
     * Fills defaults before validating. Because the checks only throw, creating a default module
     * first never hides a missing required input.
     */
    @Override
    public AppComponent build() {
      // These three fields are never assigned by any setter, so each is always the freshly created
      // default.
      if (defaultPreferenceManagerModule == null) {
        this.defaultPreferenceManagerModule = new DefaultPreferenceManagerModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (commonNetModule == null) {
        this.commonNetModule = new CommonNetModule();
      }
      // application, defaultPreferenceManagerModule2 and commonNetModule2 have no default.
      // Omitting any setter call makes build() throw, and the failure names the missing type.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (defaultPreferenceManagerModule2 == null) {
        throw new IllegalStateException(DefaultPreferenceManagerModule.class.getCanonicalName() + " must be set");
      }
      if (commonNetModule2 == null) {
        throw new IllegalStateException(CommonNetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Stored as a plain reference, not a Provider. Fragments that take Application receive this
     * exact object.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Writes defaultPreferenceManagerModule2, the field build() requires, not the defaulted
     * defaultPreferenceManagerModule.
     */
    @Override
    public Builder defaultPreferenceManagerModule(
        DefaultPreferenceManagerModule defaultPreferenceManagerModule) {
      this.defaultPreferenceManagerModule2 = Preconditions.checkNotNull(defaultPreferenceManagerModule);
      return this;
    }
  }

  /**
   * Activity-scoped graph. It is non-static, so it can read the root providers alongside its own
   * per-activity ones.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private Provider<RxBus> providesRXBusProvider;

    private Provider<FragmentManager> activityFragmentManagerProvider;

    private MainActivitySubComponentImpl(MainActivitySubComponentBuilder mainActivitySubComponentBuilder) {

      initialize(mainActivitySubComponentBuilder);
    }

    /**
     * Wraps both factories in DoubleCheck, so the first get() creates the value and later calls
     * return that same object. One RxBus and one FragmentManager therefore exist per subcomponent
     * instance, and all fragments injected through it share them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubComponentBuilder mainActivitySubComponentBuilder) {
      this.providesRXBusProvider = DoubleCheck.provider(PerActivityCommonModule_ProvidesRXBusFactory.create(mainActivitySubComponentBuilder.perActivityCommonModule));
      this.activityFragmentManagerProvider = DoubleCheck.provider(PerActivityCommonModule_ActivityFragmentManagerFactory.create(mainActivitySubComponentBuilder.perActivityCommonModule));
    }

    /**
     * Each fragment builder requires a seedInstance before build(). The seed is only null-checked
     * here; the created subcomponent does not read it.
     */
    private final class FBM_CDF_DetailFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder {
      private DetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent build() {
        // Guards against build() being called without seedInstance(). A null passed to
        // seedInstance() fails earlier, with a NullPointerException.
        if (seedInstance == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CDF_DetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WelcomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder {
      private WelcomeFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WelcomeFragment.class.getCanonicalName() + " must be set");
        }
        return new WelcomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelcomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SplashFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
        }
        return new SplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SmartFeedFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder {
      private SmartFeedFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SmartFeedFragment.class.getCanonicalName() + " must be set");
        }
        return new SmartFeedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SmartFeedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LoginFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      /**
       * The builder argument is unused. Each subcomponent instance holds no state and resolves
       * everything from the enclosing providers on each inject call.
       */
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder loginFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Resolves each dependency at injection time. The RxBus is the activity-scoped instance, so
       * the login fragment and its sibling fragments publish and subscribe on the same bus.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        LoginFragment_MembersInjector.injectGson(instance, provideSimpleGSONProvider.get());
        LoginFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
        return instance;
      }
    }

    private final class FBM_CDF_DetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private FBM_CDF_DetailFragmentSubcomponentImpl(FBM_CDF_DetailFragmentSubcomponentBuilder fbm_CDF_DetailFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(DetailFragment fragment) {
        injectDetailFragment(fragment);
      }

      private DetailFragment injectDetailFragment(DetailFragment instance) {
        DetailFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        DetailFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DetailFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        // Unlike the other members, the repository comes from a method call rather than a stored
        // Provider. How often a new one is built depends on getSmartFeedRepository.
        DetailFragment_MembersInjector.injectSmartFeedRepository(instance, getSmartFeedRepository());
        return instance;
      }
    }

    private final class WelcomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder welcomeFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
      }

      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        // Passes the root Application field directly, so the fragment gets the object supplied to
        // Builder.application().
        WelcomeFragment_MembersInjector.injectApplication(instance, application);
        WelcomeFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        return instance;
      }
    }

    private final class SplashFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder splashFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * Every injected member is resolved from a Provider except application. The value each get()
       * yields, fresh or shared, follows that provider's own scoping.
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

    private final class SmartFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent {
      private SmartFeedFragmentSubcomponentImpl(SmartFeedFragmentSubcomponentBuilder smartFeedFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(SmartFeedFragment fragment) {
        injectSmartFeedFragment(fragment);
      }

      /**
       * The CommonFragment members are injected before the SmartFeedFragment ones. RxBus and the
       * view-model factory are set through both injectors with separate get() calls. The RxBus
       * calls return the same scoped object, while the factory calls return whatever its provider
       * yields per call.
       */
      private SmartFeedFragment injectSmartFeedFragment(SmartFeedFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        SmartFeedFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        SmartFeedFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        SmartFeedFragment_MembersInjector.injectApplication(instance, application);
        // A new adapter factory is built on every injection, not cached on the fragment graph.
        SmartFeedFragment_MembersInjector.injectSmartFeedAdapterFactory(instance, getSmartFeedAdapterFactory());
        SmartFeedFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        SmartFeedFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }

      /**
       * Hands over Providers rather than resolved values, so the factory obtains each dependency
       * only when it calls get(). The FragmentManager and RxBus it sees are still this activity's
       * scoped instances.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(providesRXBusProvider, dxDViewModelFactoryProvider, activityFragmentManagerProvider, providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider, providesLoadProfilePictureTransactionProvider);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder searchFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * Same order as SmartFeedFragment: CommonFragment members first, then SearchFragment's own,
       * with RxBus and the view-model factory requested twice.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        SearchFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectSearchAdapterFactory(instance, getSearchAdapterFactory());
        SearchFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        return instance;
      }

      /**
       * Same pattern as getSmartFeedAdapterFactory, minus the profile picture transaction
       * provider. A new factory is built on each injection.
       */
      private SearchAdapterFactory getSearchAdapterFactory() {
        return new SearchAdapterFactory(providesRXBusProvider, dxDViewModelFactoryProvider, activityFragmentManagerProvider, providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider);
      }
    }
  }

  /**
   * Builds one subcomponent per activity. Every build() call creates fresh DoubleCheck wrappers,
   * so activity-scoped values are never shared across separate builds.
   */
  private final class MainActivitySubComponentBuilder extends MainActivitySubComponent.Builder {
    private MainActivity seedInstance;

    private PerActivityCommonModule perActivityCommonModule;

    @Override
    public MainActivitySubComponent build() {
      // No shown setter fills perActivityCommonModule, so this default is always the module the
      // activity factories are created from.
      if(perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // The default module is created before this check, but a missing MainActivity still aborts
      // build().
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
