package com.oracle.singularity.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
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
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSmartFeedFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSplashFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeWelcomeFragment;
import com.oracle.singularity.di.ui.data.DataActivitySubComponent;
import com.oracle.singularity.di.ui.eula.EulaActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;
import com.oracle.singularity.ui.detail.DetailFragment;
import com.oracle.singularity.ui.detail.DetailFragment_MembersInjector;
import com.oracle.singularity.ui.eula.EULAActivity;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.login.LoginFragment_MembersInjector;
import com.oracle.singularity.ui.reminders.DataActivity;
import com.oracle.singularity.ui.search.SearchFragment;
import com.oracle.singularity.ui.search.SearchFragment_MembersInjector;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment_MembersInjector;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.splash.SplashFragment_MembersInjector;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment_MembersInjector;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for AppComponent. The app-wide providers live in these fields. Every nested
 * subcomponent is a non-static inner class, so it reads them straight from the enclosing instance
 * and cannot exist without one.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed to fragments as is, not through a Provider, so every injection gets this same object.
   */
  private Application application;

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private Provider<OAuthManager> providesOAuthManagerProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<BaseUrlHolder> providesBaseUrlHolderProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  private Provider<Gson> provideSimpleGSONProvider;

  private Provider<SmartFeedMyFeedDao> providesSmartFeedMyFeedDaoProvider;

  private Provider<SmartFeedSharedDao> providesSmartFeedSharedDaoProvider;

  /**
   * Builds the DataActivity subcomponent. An instance must be seeded before build(). The module is
   * optional and is defaulted.
   */
  private final class DataActivitySubComponentBuilder extends DataActivitySubComponent.Builder {
    private PerActivityCommonModule perActivityCommonModule;

    private DataActivity seedInstance;

    @Override
    public DataActivitySubComponent build() {
      // Creating the module here makes it optional: callers only need to supply one to replace the
      // default.
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // The activity is the one required input. Building without it fails here with
      // IllegalStateException instead of failing later inside an injection.
      if (seedInstance == null) {
        throw new IllegalStateException(DataActivity.class.getCanonicalName() + " must be set");
      }
      return new DataActivitySubComponentImpl(this);
    }

    @Override
    public void seedInstance(DataActivity instance) {
      // A null activity is rejected at once through checkNotNull rather than being caught later by
      // build(), so the two failures raise different exceptions.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent. RxBus and the FragmentManager are held per activity. The fragment
   * subcomponents are nested here so they can use these alongside the app-wide providers.
   */
  private final class DataActivitySubComponentImpl implements DataActivitySubComponent {
    private Provider<RxBus> providesRXBusProvider;

    private Provider<FragmentManager> activityFragmentManagerProvider;

    private DataActivitySubComponentImpl(DataActivitySubComponentBuilder builder) {}

    /**
     * The same pattern is used for every fragment builder below. seedInstance rejects null.
     * build() throws IllegalStateException if no fragment was seeded, and otherwise returns a
     * fresh subcomponent for that one fragment.
     */
    private final class WelcomeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent
            .Builder {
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

    private final class WelcomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WelcomeFragment instance) {
        injectWelcomeFragment(instance);
      }

      /**
       * Each call to get() asks its provider again. Whether fragments share an instance depends on
       * how each binding is scoped.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        WelcomeFragment_MembersInjector.injectApplication(instance, application);
        WelcomeFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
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

    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment instance) {
        injectLoginFragment(instance);
      }

      /**
       * Gson and the default SharedPreferences come from the app level, while RxBus comes from the
       * enclosing activity subcomponent.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        LoginFragment_MembersInjector.injectGson(instance, provideSimpleGSONProvider.get());
        LoginFragment_MembersInjector.injectSharedPreferences(
            instance, providesDefaultPreferenceManagerProvider.get());
        return instance;
      }
    }

    private final class SplashFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent
            .Builder {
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

    private final class SplashFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SplashFragment instance) {
        injectSplashFragment(instance);
      }

      /**
       * Splash needs the widest set of dependencies in this component: networking (interceptor,
       * base URL holder, OAuth) and both preference wrappers.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        SplashFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        SplashFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        SplashFragment_MembersInjector.injectApplication(instance, application);
        SplashFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        SplashFragment_MembersInjector.injectSharedPreferences(
            instance, providesDefaultPreferenceManagerProvider.get());
        SplashFragment_MembersInjector.injectSharedPreferencesUtils(
            instance, providesSharedPreferencesUtilsProvider.get());
        SplashFragment_MembersInjector.injectMainInterceptor(
            instance, authInterceptorProvider.get());
        SplashFragment_MembersInjector.injectBaseUrlHolder(
            instance, providesBaseUrlHolderProvider.get());
        SplashFragment_MembersInjector.injectOAuthManager(
            instance, providesOAuthManagerProvider.get());
        return instance;
      }
    }

    private final class SmartFeedFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent
            .Builder {
      private SmartFeedFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SmartFeedFragment.class.getCanonicalName() + " must be set");
        }
        return new SmartFeedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SmartFeedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SmartFeedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent {
      private SmartFeedFragmentSubcomponentImpl(SmartFeedFragmentSubcomponentBuilder builder) {}

      /**
       * Providers are passed in, not resolved values, so the factory fetches each dependency only
       * when it uses it. Each call creates a new factory, so every injection gets its own.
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
      public void inject(SmartFeedFragment instance) {
        injectSmartFeedFragment(instance);
      }

      /**
       * SmartFeedFragment is passed to CommonFragment_MembersInjector, so it must be a
       * CommonFragment subtype. The base-class members are set first, then the fragment's own.
       */
      private SmartFeedFragment injectSmartFeedFragment(SmartFeedFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(
            instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(
            instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        // The view model factory and RxBus are fetched again for the subclass's own fields,
        // separate from the base-class ones set above. If those bindings are unscoped, the two
        // fields can hold different instances.
        SmartFeedFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        SmartFeedFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        SmartFeedFragment_MembersInjector.injectApplication(instance, application);
        // A new adapter factory is built on every injection, not shared across fragments.
        SmartFeedFragment_MembersInjector.injectSmartFeedAdapterFactory(
            instance, getSmartFeedAdapterFactory());
        SmartFeedFragment_MembersInjector.injectTableDataSQLHelper(
            instance, providesTableDataSQLHelperProvider.get());
        SmartFeedFragment_MembersInjector.injectSharedPreferencesUtils(
            instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      /**
       * Same as the smart feed adapter factory, minus the profile-picture provider. New on each
       * call, and the dependencies are fetched lazily.
       */
      private SearchAdapterFactory getSearchAdapterFactory() {
        return new SearchAdapterFactory(
            providesRXBusProvider,
            dxDViewModelFactoryProvider,
            activityFragmentManagerProvider,
            providesSharedPreferencesUtilsProvider,
            providesTableDataSQLHelperProvider);
      }

      @Override
      public void inject(SearchFragment instance) {
        injectSearchFragment(instance);
      }

      /**
       * The base-class members are injected first, as for the smart feed fragment. The view model
       * factory and RxBus are then requested a second time for this subclass's own fields.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(
            instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(
            instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        SearchFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectSearchAdapterFactory(
            instance, getSearchAdapterFactory());
        SearchFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        return instance;
      }
    }

    /**
     * The detail fragment's subcomponent types use a shortened prefix. Their behaviour follows the
     * same seed-then-build rule as the others.
     */
    private final class FBM_CDF_DetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder {
      private DetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CDF_DetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CDF_DetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private FBM_CDF_DetailFragmentSubcomponentImpl(
          FBM_CDF_DetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DetailFragment instance) {
        injectDetailFragment(instance);
      }

      /**
       * The table-data helper comes from the app level. The smart feed repository comes from
       * getSmartFeedRepository() on the enclosing component, and no Provider field holds it.
       */
      private DetailFragment injectDetailFragment(DetailFragment instance) {
        DetailFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        DetailFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DetailFragment_MembersInjector.injectTableDataSQLHelper(
            instance, providesTableDataSQLHelperProvider.get());
        DetailFragment_MembersInjector.injectSmartFeedRepository(instance, getSmartFeedRepository());
        return instance;
      }
    }
  }

  /**
   * EULA activity subcomponent. It keeps one builder provider per fragment type the activity can
   * host, so each hosted fragment gets its own short-lived subcomponent.
   */
  private final class EulaActivitySubComponentImpl implements EulaActivitySubComponent {
    /**
     * The activity is held as a Provider here, unlike the plain seed field in the data activity
     * builder.
     */
    private Provider<EULAActivity> seedInstanceProvider;

    private Provider<RxBus> providesRXBusProvider;

    private Provider<FragmentManager> activityFragmentManagerProvider;

    /**
     * Held as AppCompatActivity so bindings that need only the base activity type do not depend on
     * EULAActivity.
     */
    private Provider<AppCompatActivity> baseActivityProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder>
        searchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder>
        dataReminderDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder>
        reminderDialogFragmentKSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>
        participantsDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder>
        inviteUsersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>
        detailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder>
        commentsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder>
        myChartsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder>
        remindersManagerFragmentSubcomponentBuilderProvider;
  }
}
