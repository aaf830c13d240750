package com.oracle.singularity.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.SingularityProvider;
import com.oracle.common.db.SingularityProvider_MembersInjector;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.repository.UserRepository_MembersInjector;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.DxDApplication;
import com.oracle.singularity.DxDApplication_MembersInjector;
import com.oracle.singularity.di.ui.BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver;
import com.oracle.singularity.di.ui.BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver;
import com.oracle.singularity.di.ui.ContentProviderModule_ContributesContentProvider;
import com.oracle.singularity.di.ui.ServiceModule_ContributesAuthenticationService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesGeofenceReminderIntentService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesPushNotificationJobService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesUpdateTokenJobService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesWearAppMessageListener;
import com.oracle.singularity.oauth.AccountAuthenticator;
import com.oracle.singularity.oauth.AccountAuthenticator_Factory;
import com.oracle.singularity.oauth.AccountAuthenticator_MembersInjector;
import com.oracle.singularity.oauth.AuthenticationService;
import com.oracle.singularity.oauth.AuthenticationService_MembersInjector;
import com.oracle.singularity.service.PushNotificationJobService;
import com.oracle.singularity.service.PushNotificationJobService_MembersInjector;
import com.oracle.singularity.service.UpdateTokenJobService;
import com.oracle.singularity.service.UpdateTokenJobService_MembersInjector;
import com.oracle.singularity.service.WearAppMessageListener;
import com.oracle.singularity.service.WearAppMessageListener_MembersInjector;
import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver;
import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver_MembersInjector;
import com.oracle.singularity.utils.reminders.GeofenceReminderBroadcastReceiver;
import com.oracle.singularity.utils.reminders.GeofenceReminderBroadcastReceiver_MembersInjector;
import com.oracle.singularity.utils.reminders.GeofenceReminderIntentService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph of the app. It holds one Provider per shared dependency, and every injector
 * below reads these same fields, so changing a provider here changes what every Android component
 * that uses it receives.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to AccountAuthenticator_Factory each time an AuthenticationService is injected; if it
   * is still null at that point, null is what the new authenticator receives.
   */
  private Application application;

  private Provider<Gson> provideSimpleGSONProvider;

  private Provider<BaseUrlHolder> providesBaseUrlHolderProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<OAuthManager> providesOAuthManagerProvider;

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<SmartFeedMyFeedDao> providesSmartFeedMyFeedDaoProvider;

  private Provider<SmartFeedSharedDao> providesSmartFeedSharedDaoProvider;

  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  /**
   * Entry point called with the app object itself. Every other component in the graph is reached
   * through the dispatching injectors set on it here.
   */
  @Override
  public void inject(DxDApplication app) {
    injectDxDApplication(app);
  }

  /**
   * The four dispatching injectors let DxDApplication hand each activity, service, broadcast
   * receiver and content provider to the matching subcomponent below. Returns the instance it was
   * given.
   */
  private DxDApplication injectDxDApplication(DxDApplication instance) {
    DxDApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DxDApplication_MembersInjector.injectServiceDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DxDApplication_MembersInjector.injectBroadcastReceiverDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DxDApplication_MembersInjector.injectContentProviderDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Set last, but none of these five calls reads another's result, so their order carries no
    // dependency.
    DxDApplication_MembersInjector.injectSharedPreferencesUtils(
        instance, providesSharedPreferencesUtilsProvider.get());
    return instance;
  }

  /**
   * Sets the one member UserRepository receives here; the repository instance itself comes from
   * the caller and is returned unchanged.
   */
  private UserRepository injectUserRepository(UserRepository instance) {
    UserRepository_MembersInjector.injectSharedPreferencesUtils(
        instance, providesSharedPreferencesUtilsProvider.get());
    return instance;
  }

  /**
   * Inner rather than static, so it reads the outer component's providers directly and keeps no
   * state of its own between injections.
   */
  private final class SingularityProviderSubcomponentImpl
      implements ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent {
    private SingularityProviderSubcomponentImpl(
        SingularityProviderSubcomponentBuilder builder) {}

    @Override
    public void inject(SingularityProvider provider) {
      injectSingularityProvider(provider);
    }

    private SingularityProvider injectSingularityProvider(SingularityProvider instance) {
      // This is the same TableDataSQLHelper provider both job services use, so whether they share
      // one helper is decided by that single provider.
      SingularityProvider_MembersInjector.injectSqlHelper(
          instance, providesTableDataSQLHelperProvider.get());
      return instance;
    }
  }

  /**
   * Receives the same three members, from the same providers, as the date reminder receiver below.
   */
  private final class GeofenceReminderBroadcastReceiverSubcomponentImpl
      implements
          BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver
              .GeofenceReminderBroadcastReceiverSubcomponent {
    private GeofenceReminderBroadcastReceiverSubcomponentImpl(
        GeofenceReminderBroadcastReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(GeofenceReminderBroadcastReceiver receiver) {
      injectGeofenceReminderBroadcastReceiver(receiver);
    }

    private GeofenceReminderBroadcastReceiver injectGeofenceReminderBroadcastReceiver(
        GeofenceReminderBroadcastReceiver instance) {
      // Each get() runs once per injection, so every receiver instance asks the providers afresh;
      // whether instances are shared follows each provider, not this class.
      GeofenceReminderBroadcastReceiver_MembersInjector.injectAppExecutors(
          instance, appExecutorsProvider.get());
      GeofenceReminderBroadcastReceiver_MembersInjector.injectSmartFeedMyFeedDao(
          instance, providesSmartFeedMyFeedDaoProvider.get());
      GeofenceReminderBroadcastReceiver_MembersInjector.injectSmartFeedSharedDao(
          instance, providesSmartFeedSharedDaoProvider.get());
      return instance;
    }
  }

  private final class DateReminderBroadcastReceiverSubcomponentImpl
      implements
          BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver
              .DateReminderBroadcastReceiverSubcomponent {
    private DateReminderBroadcastReceiverSubcomponentImpl(
        DateReminderBroadcastReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(DateReminderBroadcastReceiver receiver) {
      injectDateReminderBroadcastReceiver(receiver);
    }

    private DateReminderBroadcastReceiver injectDateReminderBroadcastReceiver(
        DateReminderBroadcastReceiver instance) {
      DateReminderBroadcastReceiver_MembersInjector.injectAppExecutors(
          instance, appExecutorsProvider.get());
      DateReminderBroadcastReceiver_MembersInjector.injectSmartFeedMyFeedDao(
          instance, providesSmartFeedMyFeedDaoProvider.get());
      DateReminderBroadcastReceiver_MembersInjector.injectSmartFeedSharedDao(
          instance, providesSmartFeedSharedDaoProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one constructs a dependency itself instead of only
   * filling fields from providers.
   */
  private final class AuthenticationServiceSubcomponentImpl
      implements
          ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent {
    private AuthenticationServiceSubcomponentImpl(
        AuthenticationServiceSubcomponentBuilder builder) {}

    /**
     * Builds a new AccountAuthenticator on every call, from the component's Application, then
     * fills its members. Nothing is cached, so each injected AuthenticationService holds its own
     * authenticator.
     */
    private AccountAuthenticator getAccountAuthenticator() {
      return injectAccountAuthenticator(
          AccountAuthenticator_Factory.newAccountAuthenticator(application));
    }

    @Override
    public void inject(AuthenticationService service) {
      injectAuthenticationService(service);
    }

    private AccountAuthenticator injectAccountAuthenticator(AccountAuthenticator instance) {
      // The authenticator's members are filled here, before getAccountAuthenticator returns it, so
      // the service is only ever handed a fully injected authenticator.
      AccountAuthenticator_MembersInjector.injectOAuthManager(
          instance, providesOAuthManagerProvider.get());
      AccountAuthenticator_MembersInjector.injectUserRepository(
          instance, getUserRepository());
      return instance;
    }

    private AuthenticationService injectAuthenticationService(AuthenticationService instance) {
      AuthenticationService_MembersInjector.injectAuthenticator(
          instance, getAccountAuthenticator());
      return instance;
    }
  }

  private final class WearAppMessageListenerSubcomponentImpl
      implements
          ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent {
    private WearAppMessageListenerSubcomponentImpl(
        WearAppMessageListenerSubcomponentBuilder builder) {}

    @Override
    public void inject(WearAppMessageListener listener) {
      injectWearAppMessageListener(listener);
    }

    private WearAppMessageListener injectWearAppMessageListener(WearAppMessageListener instance) {
      // The Gson given here comes from the same provider field as any other Gson in this
      // component.
      WearAppMessageListener_MembersInjector.injectUserDao(instance, provideUserDaoProvider.get());
      WearAppMessageListener_MembersInjector.injectGson(instance, provideSimpleGSONProvider.get());
      return instance;
    }
  }

  private final class UpdateTokenJobServiceSubcomponentImpl
      implements
          ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent {
    private UpdateTokenJobServiceSubcomponentImpl(
        UpdateTokenJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(UpdateTokenJobService service) {
      injectUpdateTokenJobService(service);
    }

    private UpdateTokenJobService injectUpdateTokenJobService(UpdateTokenJobService instance) {
      // The interceptor, base URL holder and OAuthManager are injected from the same providers
      // that PushNotificationJobService uses, in the same order.
      UpdateTokenJobService_MembersInjector.injectMainInterceptor(
          instance, authInterceptorProvider.get());
      UpdateTokenJobService_MembersInjector.injectBaseUrlHolder(
          instance, providesBaseUrlHolderProvider.get());
      UpdateTokenJobService_MembersInjector.injectOAuthManager(
          instance, providesOAuthManagerProvider.get());
      UpdateTokenJobService_MembersInjector.injectSharedPreferencesUtils(
          instance, providesSharedPreferencesUtilsProvider.get());
      UpdateTokenJobService_MembersInjector.injectSharedPrefs(
          instance, providesDefaultPreferenceManagerProvider.get());
      UpdateTokenJobService_MembersInjector.injectUserDao(instance, provideUserDaoProvider.get());
      // The only member here not read from a provider field; it comes from a method call made
      // during this injection.
      UpdateTokenJobService_MembersInjector.injectSmartFeedRepository(
          instance, getSmartFeedRepository());
      UpdateTokenJobService_MembersInjector.injectTableDataSQLHelper(
          instance, providesTableDataSQLHelperProvider.get());
      UpdateTokenJobService_MembersInjector.injectSmartFeedMyFeedDao(
          instance, providesSmartFeedMyFeedDaoProvider.get());
      UpdateTokenJobService_MembersInjector.injectSmartFeedSharedDao(
          instance, providesSmartFeedSharedDaoProvider.get());
      return instance;
    }
  }

  private final class PushNotificationJobServiceSubcomponentImpl
      implements
          ServiceModule_ContributesPushNotificationJobService
              .PushNotificationJobServiceSubcomponent {
    private PushNotificationJobServiceSubcomponentImpl(
        PushNotificationJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(PushNotificationJobService service) {
      injectPushNotificationJobService(service);
    }

    private PushNotificationJobService injectPushNotificationJobService(
        PushNotificationJobService instance) {
      PushNotificationJobService_MembersInjector.injectMainInterceptor(
          instance, authInterceptorProvider.get());
      PushNotificationJobService_MembersInjector.injectBaseUrlHolder(
          instance, providesBaseUrlHolderProvider.get());
      PushNotificationJobService_MembersInjector.injectOAuthManager(
          instance, providesOAuthManagerProvider.get());
      PushNotificationJobService_MembersInjector.injectSharedPreferencesUtils(
          instance, providesSharedPreferencesUtilsProvider.get());
      PushNotificationJobService_MembersInjector.injectSharedPrefs(
          instance, providesDefaultPreferenceManagerProvider.get());
      PushNotificationJobService_MembersInjector.injectUserDao(
          instance, provideUserDaoProvider.get());
      PushNotificationJobService_MembersInjector.injectSmartFeedRepository(
          instance, getSmartFeedRepository());
      // Besides AppExecutors below, this is the only member this service gets that
      // UpdateTokenJobService does not; the rest match member for member.
      PushNotificationJobService_MembersInjector.injectChartRepository(
          instance, getChartRepository());
      PushNotificationJobService_MembersInjector.injectTableDataSQLHelper(
          instance, providesTableDataSQLHelperProvider.get());
      PushNotificationJobService_MembersInjector.injectSmartFeedMyFeedDao(
          instance, providesSmartFeedMyFeedDaoProvider.get());
      PushNotificationJobService_MembersInjector.injectSmartFeedSharedDao(
          instance, providesSmartFeedSharedDaoProvider.get());
      PushNotificationJobService_MembersInjector.injectAppExecutors(
          instance, appExecutorsProvider.get());
      return instance;
    }
  }

  private final class GeofenceReminderIntentServiceSubcomponentImpl
      implements
          ServiceModule_ContributesGeofenceReminderIntentService
              .GeofenceReminderIntentServiceSubcomponent {
    private GeofenceReminderIntentServiceSubcomponentImpl(
        GeofenceReminderIntentServiceSubcomponentBuilder builder) {}

    /**
     * This service receives no members from the component; inject accepts the instance and leaves
     * it unchanged.
     */
    @Override
    public void inject(GeofenceReminderIntentService service) {}
  }

  /**
   * Every builder below follows one rule: seedInstance must be called with a non-null instance
   * before build(), or build() throws.
   */
  private final class SingularityProviderSubcomponentBuilder
      extends ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent
          .Builder {
    private SingularityProvider seedInstance;

    @Override
    public ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent
        build() {
      // Only reached when seedInstance was never called, since a null seed is already rejected
      // there. The message names the missing type by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SingularityProvider.class.getCanonicalName() + " must be set");
      }
      return new SingularityProviderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingularityProvider seedInstance) {
      // Rejects null when the seed is set, so a null seed fails at this call with a
      // NullPointerException rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class GeofenceReminderBroadcastReceiverSubcomponentBuilder
      extends BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver
          .GeofenceReminderBroadcastReceiverSubcomponent.Builder {
    private GeofenceReminderBroadcastReceiver seedInstance;

    @Override
    public BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver
            .GeofenceReminderBroadcastReceiverSubcomponent
        build() {
      // Same rule as the content provider builder: an unset seed fails with IllegalStateException,
      // a null one never gets this far.
      if (seedInstance == null) {
        throw new IllegalStateException(
            GeofenceReminderBroadcastReceiver.class.getCanonicalName() + " must be set");
      }
      return new GeofenceReminderBroadcastReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeofenceReminderBroadcastReceiver seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class DateReminderBroadcastReceiverSubcomponentBuilder
      extends BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver
          .DateReminderBroadcastReceiverSubcomponent.Builder {
    private DateReminderBroadcastReceiver seedInstance;

    @Override
    public BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver
            .DateReminderBroadcastReceiverSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DateReminderBroadcastReceiver.class.getCanonicalName() + " must be set");
      }
      return new DateReminderBroadcastReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DateReminderBroadcastReceiver seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class AuthenticationServiceSubcomponentBuilder
      extends ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent
          .Builder {
    private AuthenticationService seedInstance;

    @Override
    public ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent
        build() {
      // Without a seed, build() throws before any AccountAuthenticator is created for this
      // service.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthenticationService.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticationService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class WearAppMessageListenerSubcomponentBuilder
      extends ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent
          .Builder {
    private WearAppMessageListener seedInstance;

    @Override
    public ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            WearAppMessageListener.class.getCanonicalName() + " must be set");
      }
      return new WearAppMessageListenerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WearAppMessageListener seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class UpdateTokenJobServiceSubcomponentBuilder
      extends ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent
          .Builder {
    private UpdateTokenJobService seedInstance;

    @Override
    public ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UpdateTokenJobService.class.getCanonicalName() + " must be set");
      }
      return new UpdateTokenJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateTokenJobService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class PushNotificationJobServiceSubcomponentBuilder
      extends ServiceModule_ContributesPushNotificationJobService
          .PushNotificationJobServiceSubcomponent.Builder {
    private PushNotificationJobService seedInstance;

    @Override
    public ServiceModule_ContributesPushNotificationJobService.PushNotificationJobServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PushNotificationJobService.class.getCanonicalName() + " must be set");
      }
      return new PushNotificationJobServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PushNotificationJobService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class GeofenceReminderIntentServiceSubcomponentBuilder
      extends ServiceModule_ContributesGeofenceReminderIntentService
          .GeofenceReminderIntentServiceSubcomponent.Builder {
    private GeofenceReminderIntentService seedInstance;

    @Override
    public ServiceModule_ContributesGeofenceReminderIntentService
            .GeofenceReminderIntentServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GeofenceReminderIntentService.class.getCanonicalName() + " must be set");
      }
      return new GeofenceReminderIntentServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeofenceReminderIntentService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }
}
