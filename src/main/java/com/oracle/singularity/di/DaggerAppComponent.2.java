package com.oracle.singularity.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.AppExecutors_Factory;
import com.oracle.common.db.CommentsDao;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.DxDDataBase;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.net.AcceptLanguageInterceptor;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.AuthInterceptor_Factory;
import com.oracle.common.net.ResponseInterceptor;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.net.retrofit.DemoServerService;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.retrofit.MajelUrlInterceptor_Factory;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.persistence.LargeJSONFileManager;
import com.oracle.common.repository.AutoCompleteRepository_Factory;
import com.oracle.common.repository.ChartRepository_Factory;
import com.oracle.common.repository.CommentsRepository_Factory;
import com.oracle.common.repository.DemoServerRepository_Factory;
import com.oracle.common.repository.LoginRepository_Factory;
import com.oracle.common.repository.SearchFeedRepository_Factory;
import com.oracle.common.repository.ServerRepository_Factory;
import com.oracle.common.repository.SmartFeedRepository_Factory;
import com.oracle.common.repository.UserCompressionImageRepository_Factory;
import com.oracle.common.repository.UserRepository_Factory;
import com.oracle.singularity.di.common.CommonNetModule_ProvideMajelGSONFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvideOkHttpCacheFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvideOkHttpClientBuilderFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvideSimpleGSONFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesAcceptLanguageInterceptorFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesBaseUrlHolderFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesChartServiceFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesCookieJarFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesCookieStoreFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesDemoServerServiceFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesInterceptorFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesLoadProfilePictureTransactionFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesMajelServiceFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesOAuthManagerFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesOkHttpClientFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesServerServiceFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesSimpleOkHttpClientFactory;
import com.oracle.singularity.di.common.CommonNetModule_ProvidesUserServiceFactory;
import com.oracle.singularity.di.common.DefaultPreferenceManagerModule_ProvidesDefaultPreferenceManagerFactory;
import com.oracle.singularity.di.ui.BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver;
import com.oracle.singularity.di.ui.BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver;
import com.oracle.singularity.di.ui.ContentProviderModule_ContributesContentProvider;
import com.oracle.singularity.di.ui.ServiceModule_ContributesAuthenticationService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesGeofenceReminderIntentService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesPushNotificationJobService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesTableDataService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesUpdateTokenJobService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesWearAppMessageListener;
import com.oracle.singularity.di.ui.comments.CommentsActivitySubComponent;
import com.oracle.singularity.di.ui.data.DataActivitySubComponent;
import com.oracle.singularity.di.ui.detail.DetailActivitySubComponent;
import com.oracle.singularity.di.ui.eula.EulaActivitySubComponent;
import com.oracle.singularity.di.ui.main.MainActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory_Factory;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel_Factory;
import com.oracle.singularity.ui.comments.CommentsFragmentViewModel;
import com.oracle.singularity.ui.comments.CommentsFragmentViewModel_Factory;
import com.oracle.singularity.ui.common.SsoActivityViewModel;
import com.oracle.singularity.ui.common.SsoActivityViewModel_Factory;
import com.oracle.singularity.ui.crew.UserCrewFragmentViewModel;
import com.oracle.singularity.ui.crew.UserCrewFragmentViewModel_Factory;
import com.oracle.singularity.ui.detail.DetailFragmentViewModel;
import com.oracle.singularity.ui.detail.DetailFragmentViewModel_Factory;
import com.oracle.singularity.ui.login.DemoViewModel;
import com.oracle.singularity.ui.login.DemoViewModel_Factory;
import com.oracle.singularity.ui.login.LoginFragmentViewModel;
import com.oracle.singularity.ui.login.LoginFragmentViewModel_Factory;
import com.oracle.singularity.ui.main.MainActivityViewModel;
import com.oracle.singularity.ui.main.MainActivityViewModel_Factory;
import com.oracle.singularity.ui.mycharts.MyChartsFragmentViewModel;
import com.oracle.singularity.ui.mycharts.MyChartsFragmentViewModel_Factory;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragmentViewModel;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragmentViewModel_Factory;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentViewModel;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentViewModel_Factory;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerViewModel;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerViewModel_Factory;
import com.oracle.singularity.ui.search.SearchFragmentViewModel;
import com.oracle.singularity.ui.search.SearchFragmentViewModel_Factory;
import com.oracle.singularity.ui.shareToUser.SharedToUserViewModel;
import com.oracle.singularity.ui.shareToUser.SharedToUserViewModel_Factory;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel_Factory;
import com.oracle.singularity.ui.splash.SplashFragmentViewModel;
import com.oracle.singularity.ui.splash.SplashFragmentViewModel_Factory;
import com.oracle.singularity.ui.user.UserFragmentViewModel;
import com.oracle.singularity.ui.user.UserFragmentViewModel_Factory;
import com.oracle.singularity.ui.userInvite.InviteUsersViewModel;
import com.oracle.singularity.ui.userInvite.InviteUsersViewModel_Factory;
import com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel;
import com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel_Factory;
import com.oracle.singularity.ui.welcome.WelcomeSlideViewModel;
import com.oracle.singularity.ui.welcome.WelcomeSlideViewModel_Factory;
import com.oracle.singularity.utils.GooglePlayUtils;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;
import com.oracle.singularity.viewmodels.FeedItemViewModel;
import com.oracle.singularity.viewmodels.FeedItemViewModel_Factory;
import com.oracle.singularity.viewmodels.RemindersManagerItemViewModel;
import com.oracle.singularity.viewmodels.RemindersManagerItemViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * This is the root component. It holds one provider per binding, and all of them are wired once in
 * initialize. Providers wrapped in DoubleCheck give one shared instance per component. Bare
 * factories build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MainActivitySubComponent.Builder> mainActivitySubComponentBuilderProvider;

  private Provider<DetailActivitySubComponent.Builder> detailActivitySubComponentBuilderProvider;

  private Provider<CommentsActivitySubComponent.Builder> commentsActivitySubComponentBuilderProvider;

  private Provider<EulaActivitySubComponent.Builder> eulaActivitySubComponentBuilderProvider;

  private Provider<DataActivitySubComponent.Builder> dataActivitySubComponentBuilderProvider;

  private Provider<ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder>
      clearTableDataServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributesGeofenceReminderIntentService.GeofenceReminderIntentServiceSubcomponent.Builder>
      geofenceReminderIntentServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent.Builder>
      authenticationServiceSubcomponentBuilderProvider;

  private Provider<BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver.DateReminderBroadcastReceiverSubcomponent.Builder>
      dateReminderBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver.GeofenceReminderBroadcastReceiverSubcomponent.Builder>
      geofenceReminderBroadcastReceiverSubcomponentBuilderProvider;

  /**
   * This is the same object that applicationProvider returns. It is assigned near the end of
   * initialize.
   */
  private Application application;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<Context> providesContextProvider;

  private Provider<Gson> provideSimpleGSONProvider;

  private Provider<AcceptLanguageInterceptor> providesAcceptLanguageInterceptorProvider;

  private Provider<BaseUrlHolder> providesBaseUrlHolderProvider;

  private Provider<Gson> provideMajelGSONProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<HashMap<HttpUrl, List<Cookie>>> providesCookieStoreProvider;

  private Provider<CookieJar> providesCookieJarProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<OAuthManager> providesOAuthManagerProvider;

  private Provider<ResponseInterceptor> providesInterceptorProvider;

  private MajelUrlInterceptor_Factory majelUrlInterceptorProvider;

  private Provider<MajelService> providesMajelServiceProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<DxDDataBase> provideDbProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<ChartService> providesChartServiceProvider;

  private Provider<DefaultSmartFeedDao> providesDefaultSmartFeedDaoProvider;

  private Provider<CommentsDao> providesCommentsDaoProvider;

  private Provider<SearchHistoryDao> provideSearchHistoryDaoProvider;

  private Provider<DemoServerService> providesDemoServerServiceProvider;

  /**
   * These fields are held as concrete factory types, not memoized. Each get() returns a new view
   * model built from the providers captured at create time.
   */
  private MainActivityViewModel_Factory mainActivityViewModelProvider;

  private LoginFragmentViewModel_Factory loginFragmentViewModelProvider;

  private LoginRepository_Factory loginRepositoryProvider;

  private AutoCompleteRepository_Factory autoCompleteRepositoryProvider;

  private CommentsRepository_Factory commentsRepositoryProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private ChartRepository_Factory chartRepositoryProvider;

  private Provider<GooglePlayUtils> providesGooglePlayUtilsProvider;

  private FeedItemViewModel_Factory feedItemViewModelProvider;

  private DataReminderDialogFragmentViewModel_Factory dataReminderDialogFragmentViewModelProvider;

  private CommentsFragmentViewModel_Factory commentsFragmentViewModelProvider;

  private DetailFragmentViewModel_Factory detailFragmentViewModelProvider;

  private InviteUsersViewModel_Factory inviteUsersViewModelProvider;

  private DemoServerRepository_Factory demoServerRepositoryProvider;

  private DemoViewModel_Factory demoViewModelProvider;

  private AddRemoveUsersViewModel_Factory addRemoveUsersViewModelProvider;

  private MyChartsFragmentViewModel_Factory myChartsFragmentViewModelProvider;

  /**
   * This map is keyed by view model class and is read by DxDViewModelFactory. A class missing from
   * it has no provider in this component.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  private Provider<CommentsDataBindingComponent> providesCommentsDataBindingComponentProvider;

  private Provider<LargeJSONFileManager> providesLargeJSONFileManagerProvider;

  // Wires the provider graph from the builder's modules and the application instance.
  private void initialize(final Builder builder) {
    // Order in this method matters. Each create call reads the provider fields it is given at that
    // moment and keeps those references. A provider must therefore be assigned before any
    // statement that passes it on. Moving an assignment below its first use hands null to the
    // factory that depends on it. The subcomponent builder providers come first because no other
    // statement in this method passes them on. Each of their get() calls returns a new builder, so
    // two injections of the same activity, service or receiver never share a builder.
    this.mainActivitySubComponentBuilderProvider =
        new Provider<MainActivitySubComponent.Builder>() {
          @Override
          public MainActivitySubComponent.Builder get() {
            return new MainActivitySubComponentBuilder();
          }
        };
    this.detailActivitySubComponentBuilderProvider =
        new Provider<DetailActivitySubComponent.Builder>() {
          @Override
          public DetailActivitySubComponent.Builder get() {
            return new DetailActivitySubComponentBuilder();
          }
        };
    this.commentsActivitySubComponentBuilderProvider =
        new Provider<CommentsActivitySubComponent.Builder>() {
          @Override
          public CommentsActivitySubComponent.Builder get() {
            return new CommentsActivitySubComponentBuilder();
          }
        };
    this.eulaActivitySubComponentBuilderProvider =
        new Provider<EulaActivitySubComponent.Builder>() {
          @Override
          public EulaActivitySubComponent.Builder get() {
            return new EulaActivitySubComponentBuilder();
          }
        };
    this.dataActivitySubComponentBuilderProvider =
        new Provider<DataActivitySubComponent.Builder>() {
          @Override
          public DataActivitySubComponent.Builder get() {
            return new DataActivitySubComponentBuilder();
          }
        };
    this.clearTableDataServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder
              get() {
            return new ClearTableDataServiceSubcomponentBuilder();
          }
        };
    this.geofenceReminderIntentServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributesGeofenceReminderIntentService
                    .GeofenceReminderIntentServiceSubcomponent
                    .Builder>() {
          @Override
          public ServiceModule_ContributesGeofenceReminderIntentService
                  .GeofenceReminderIntentServiceSubcomponent
                  .Builder
              get() {
            return new GeofenceReminderIntentServiceSubcomponentBuilder();
          }
        };
    this.pushNotificationJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributesPushNotificationJobService.PushNotificationJobServiceSubcomponent
                    .Builder>() {
          @Override
          public ServiceModule_ContributesPushNotificationJobService
                  .PushNotificationJobServiceSubcomponent
                  .Builder
              get() {
            return new PushNotificationJobServiceSubcomponentBuilder();
          }
        };
    this.updateTokenJobServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent
                    .Builder>() {
          @Override
          public ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent
                  .Builder
              get() {
            return new UpdateTokenJobServiceSubcomponentBuilder();
          }
        };
    this.wearAppMessageListenerSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent
                    .Builder>() {
          @Override
          public ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent
                  .Builder
              get() {
            return new WearAppMessageListenerSubcomponentBuilder();
          }
        };
    this.authenticationServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent
                    .Builder>() {
          @Override
          public ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent
                  .Builder
              get() {
            return new AuthenticationServiceSubcomponentBuilder();
          }
        };
    this.dateReminderBroadcastReceiverSubcomponentBuilderProvider =
        new Provider<
            BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver
                    .DateReminderBroadcastReceiverSubcomponent
                    .Builder>() {
          @Override
          public BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver
                  .DateReminderBroadcastReceiverSubcomponent
                  .Builder
              get() {
            return new DateReminderBroadcastReceiverSubcomponentBuilder();
          }
        };
    this.geofenceReminderBroadcastReceiverSubcomponentBuilderProvider =
        new Provider<
            BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver
                    .GeofenceReminderBroadcastReceiverSubcomponent
                    .Builder>() {
          @Override
          public BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver
                  .GeofenceReminderBroadcastReceiverSubcomponent
                  .Builder
              get() {
            return new GeofenceReminderBroadcastReceiverSubcomponentBuilder();
          }
        };
    this.singularityProviderSubcomponentBuilderProvider =
        new Provider<
            ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent
                    .Builder>() {
          @Override
          public ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent
                  .Builder
              get() {
            return new SingularityProviderSubcomponentBuilder();
          }
        };
    // This wraps the instance set on the builder, and every get() returns that same object, so no
    // DoubleCheck is needed. InstanceFactory.create rejects null, so the builder must have been
    // given the application before this runs.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck.provider memoizes the first result under a lock. This SharedPreferences is
    // therefore one instance for the whole component. Every provider wrapped this way below
    // behaves as a component-wide singleton. The ones built with a bare create do not.
    this.providesDefaultPreferenceManagerProvider =
        DoubleCheck.provider(
            DefaultPreferenceManagerModule_ProvidesDefaultPreferenceManagerFactory.create(
                builder.defaultPreferenceManagerModule, applicationProvider));
    this.providesSharedPreferencesUtilsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSharedPreferencesUtilsFactory.create(
                builder.appModule, providesDefaultPreferenceManagerProvider));
    this.providesContextProvider =
        DoubleCheck.provider(
            AppModule_ProvidesContextFactory.create(
                builder.appModule, applicationProvider));
    this.providesRestrictionsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesRestrictionsFactory.create(
                builder.appModule, providesContextProvider));
    // Two separate Gson instances exist. This simple one is passed only to the server service. The
    // Majel one below is passed to the Majel, chart and user services and to two view models.
    // Swapping them changes which configuration parses which responses.
    this.provideSimpleGSONProvider =
        DoubleCheck.provider(CommonNetModule_ProvideSimpleGSONFactory.create(builder.commonNetModule));
    this.providesAcceptLanguageInterceptorProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesAcceptLanguageInterceptorFactory.create(
                builder.commonNetModule, providesDefaultPreferenceManagerProvider));
    // This client's factory receives only the accept-language interceptor. The cache, cookie jar,
    // auth interceptor, response interceptor and Majel URL interceptor are not passed to it.
    // Server service calls made through this client are built without them.
    this.providesSimpleOkHttpClientProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesSimpleOkHttpClientFactory.create(
                builder.commonNetModule, providesAcceptLanguageInterceptorProvider));
    // One BaseUrlHolder is passed to every service, every repository and several view models. All
    // of them read and share this single holder.
    this.providesBaseUrlHolderProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesBaseUrlHolderFactory.create(builder.commonNetModule));
    // The server service is built from the simple Gson and the simple client. The Majel, chart and
    // user services below use the Majel Gson and the main client instead.
    this.providesServerServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesServerServiceFactory.create(
                builder.commonNetModule,
                provideSimpleGSONProvider,
                providesSimpleOkHttpClientProvider,
                providesBaseUrlHolderProvider));
    this.provideMajelGSONProvider =
        DoubleCheck.provider(CommonNetModule_ProvideMajelGSONFactory.create(builder.commonNetModule));
    // There is one cache per component. The main client and the client builder are built with it.
    // MainActivityViewModel and UserFragmentViewModel receive it directly, so they act on the same
    // cache the clients use.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvideOkHttpCacheFactory.create(
                builder.commonNetModule, applicationProvider));
    // There is one cookie map per component. The cookie jar below is built from this provider.
    // MainActivityViewModel and UserFragmentViewModel receive the same provider, so they hold the
    // very map the jar was built over.
    this.providesCookieStoreProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesCookieStoreFactory.create(builder.commonNetModule));
    this.providesCookieJarProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesCookieJarFactory.create(
                builder.commonNetModule, providesCookieStoreProvider));
    // There is one AuthInterceptor per component. The main OkHttp client, UserRepository, and the
    // SSO, login and demo view models all receive this same instance. State set on it through any
    // of them is the state the client sees.
    this.authInterceptorProvider =
        DoubleCheck.provider(AuthInterceptor_Factory.create());
    this.providesOAuthManagerProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesOAuthManagerFactory.create(
                builder.commonNetModule, applicationProvider));
    this.providesInterceptorProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesInterceptorFactory.create(
                builder.commonNetModule, providesOAuthManagerProvider));
    // This provider is not wrapped in DoubleCheck, so each get() builds a new interceptor. Its
    // only consumer in this method is the memoized main client below.
    this.majelUrlInterceptorProvider =
        MajelUrlInterceptor_Factory.create(providesDefaultPreferenceManagerProvider);
    // The main client combines the cache, the cookie jar and four interceptors. Every one of those
    // providers must be assigned above this statement. The Majel, chart and user services below
    // all share this single memoized client.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesOkHttpClientFactory.create(
                builder.commonNetModule,
                provideOkHttpCacheProvider,
                providesCookieJarProvider,
                authInterceptorProvider,
                providesAcceptLanguageInterceptorProvider,
                providesInterceptorProvider,
                majelUrlInterceptorProvider));
    this.providesMajelServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesMajelServiceFactory.create(
                builder.commonNetModule,
                provideMajelGSONProvider,
                providesOkHttpClientProvider,
                providesBaseUrlHolderProvider));
    // AppExecutors is memoized. Every repository and view model that takes it shares the same
    // executors.
    this.appExecutorsProvider =
        DoubleCheck.provider(AppExecutors_Factory.create());
    // Repository factories like this one are not memoized. Each view model that takes a
    // ServerRepository gets its own instance. State that must survive across screens has to live
    // in the memoized services, DAOs, executors or preferences, not in a repository field.
    this.serverRepositoryProvider =
        ServerRepository_Factory.create(
            providesServerServiceProvider,
            providesMajelServiceProvider,
            appExecutorsProvider,
            providesDefaultPreferenceManagerProvider,
            providesBaseUrlHolderProvider);
    // The database is opened once per component. Every DAO provider below is derived from this one
    // memoized instance, so all DAOs work against the same database.
    this.provideDbProvider =
        DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    this.provideUserDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserDaoFactory.create(builder.appModule, provideDbProvider));
    this.ssoActivityViewModelProvider =
        SsoActivityViewModel_Factory.create(
            serverRepositoryProvider,
            providesOAuthManagerProvider,
            authInterceptorProvider,
            providesBaseUrlHolderProvider,
            provideUserDaoProvider);
    this.providesChartServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesChartServiceFactory.create(
                builder.commonNetModule,
                provideMajelGSONProvider,
                providesOkHttpClientProvider,
                providesBaseUrlHolderProvider));
    this.providesDefaultSmartFeedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesDefaultSmartFeedDaoFactory.create(
                builder.appModule, provideDbProvider));
    this.providesSmartFeedMyFeedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSmartFeedMyFeedDaoFactory.create(
                builder.appModule, provideDbProvider));
    this.providesSmartFeedSharedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSmartFeedSharedDaoFactory.create(builder.appModule, provideDbProvider));
    this.providesSearchFeedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSearchFeedDaoFactory.create(builder.appModule, provideDbProvider));
    this.providesTableDataSQLHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidesTableDataSQLHelperFactory.create(
                builder.appModule, providesContextProvider));
    this.searchFeedRepositoryProvider =
        SearchFeedRepository_Factory.create(
            providesChartServiceProvider,
            providesMajelServiceProvider,
            appExecutorsProvider,
            providesDefaultSmartFeedDaoProvider,
            providesSmartFeedMyFeedDaoProvider,
            providesSmartFeedSharedDaoProvider,
            providesSearchFeedDaoProvider,
            providesTableDataSQLHelperProvider,
            providesBaseUrlHolderProvider);
    this.smartFeedRepositoryProvider =
        SmartFeedRepository_Factory.create(
            providesMajelServiceProvider,
            appExecutorsProvider,
            providesDefaultSmartFeedDaoProvider,
            providesSmartFeedMyFeedDaoProvider,
            providesSmartFeedSharedDaoProvider,
            providesTableDataSQLHelperProvider,
            providesBaseUrlHolderProvider);
    this.providesUserServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesUserServiceFactory.create(
                builder.commonNetModule,
                provideMajelGSONProvider,
                providesOkHttpClientProvider,
                providesBaseUrlHolderProvider));
    this.providesCommentsDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesCommentsDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideSearchHistoryDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideSearchHistoryDaoFactory.create(
                builder.appModule, provideDbProvider));
    this.userRepositoryProvider =
        UserRepository_Factory.create(
            providesUserServiceProvider,
            provideUserDaoProvider,
            appExecutorsProvider,
            providesBaseUrlHolderProvider,
            providesCommentsDaoProvider,
            providesSearchFeedDaoProvider,
            provideSearchHistoryDaoProvider,
            providesSmartFeedMyFeedDaoProvider,
            providesSmartFeedSharedDaoProvider,
            providesDefaultSmartFeedDaoProvider,
            providesTableDataSQLHelperProvider,
            providesDefaultPreferenceManagerProvider,
            providesOAuthManagerProvider,
            authInterceptorProvider,
            providesSharedPreferencesUtilsProvider);
    this.mainActivityViewModelProvider =
        MainActivityViewModel_Factory.create(
            applicationProvider,
            provideUserDaoProvider,
            searchFeedRepositoryProvider,
            smartFeedRepositoryProvider,
            providesCookieStoreProvider,
            provideOkHttpCacheProvider,
            userRepositoryProvider,
            providesOAuthManagerProvider);
    // LoginRepository is given only the application. It is unscoped, so the login and demo view
    // models each get their own instance.
    this.loginRepositoryProvider = LoginRepository_Factory.create(applicationProvider);
    this.loginFragmentViewModelProvider =
        LoginFragmentViewModel_Factory.create(
            applicationProvider,
            userRepositoryProvider,
            loginRepositoryProvider,
            serverRepositoryProvider,
            authInterceptorProvider,
            providesBaseUrlHolderProvider,
            providesOAuthManagerProvider,
            providesDefaultPreferenceManagerProvider,
            providesSharedPreferencesUtilsProvider);
    this.autoCompleteRepositoryProvider =
        AutoCompleteRepository_Factory.create(
            providesChartServiceProvider,
            appExecutorsProvider,
            provideSearchHistoryDaoProvider,
            providesBaseUrlHolderProvider);
    this.commentsRepositoryProvider =
        CommentsRepository_Factory.create(
            providesMajelServiceProvider,
            providesCommentsDaoProvider,
            appExecutorsProvider,
            providesBaseUrlHolderProvider);
    // This builder is memoized. SearchFragmentViewModel and RemindersManagerViewModel receive the
    // very same OkHttpClient.Builder object, so a setting one of them applies to it is seen by the
    // other. Its factory is given only the cache. The cookie jar and the interceptors of the main
    // client below are not passed to it.
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvideOkHttpClientBuilderFactory.create(
                builder.commonNetModule, provideOkHttpCacheProvider));
    this.searchFragmentViewModelProvider =
        SearchFragmentViewModel_Factory.create(
            applicationProvider,
            appExecutorsProvider,
            autoCompleteRepositoryProvider,
            commentsRepositoryProvider,
            searchFeedRepositoryProvider,
            providesChartServiceProvider,
            provideOkHttpClientBuilderProvider,
            provideMajelGSONProvider,
            providesDefaultPreferenceManagerProvider);
    this.chartRepositoryProvider =
        ChartRepository_Factory.create(
            providesChartServiceProvider,
            providesBaseUrlHolderProvider,
            appExecutorsProvider,
            providesTableDataSQLHelperProvider,
            providesSharedPreferencesUtilsProvider);
    this.smartFeedFragmentViewModelProvider =
        SmartFeedFragmentViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            chartRepositoryProvider,
            userRepositoryProvider,
            provideUserDaoProvider,
            providesDefaultPreferenceManagerProvider);
    this.welcomeFragmentViewModelProvider =
        WelcomeFragmentViewModel_Factory.create(
            applicationProvider,
            providesDefaultPreferenceManagerProvider,
            providesSharedPreferencesUtilsProvider);
    this.welcomeSlideViewModelProvider =
        WelcomeSlideViewModel_Factory.create(applicationProvider);
    this.userCompressionImageRepositoryProvider =
        UserCompressionImageRepository_Factory.create(
            appExecutorsProvider, providesContextProvider);
    this.userFragmentViewModelProvider =
        UserFragmentViewModel_Factory.create(
            applicationProvider,
            userCompressionImageRepositoryProvider,
            provideUserDaoProvider,
            providesCommentsDaoProvider,
            providesSearchFeedDaoProvider,
            provideSearchHistoryDaoProvider,
            providesSmartFeedMyFeedDaoProvider,
            providesSmartFeedSharedDaoProvider,
            providesDefaultSmartFeedDaoProvider,
            userRepositoryProvider,
            providesTableDataSQLHelperProvider,
            providesCookieStoreProvider,
            provideOkHttpCacheProvider,
            authInterceptorProvider,
            providesSharedPreferencesUtilsProvider,
            providesOAuthManagerProvider);
    this.splashFragmentViewModelProvider =
        SplashFragmentViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            userRepositoryProvider,
            serverRepositoryProvider,
            provideUserDaoProvider,
            providesOAuthManagerProvider);
    this.userCrewFragmentViewModelProvider =
        UserCrewFragmentViewModel_Factory.create(
            applicationProvider,
            userRepositoryProvider,
            providesDefaultPreferenceManagerProvider);
    this.sharedToUserViewModelProvider =
        SharedToUserViewModel_Factory.create(
            applicationProvider,
            userRepositoryProvider,
            smartFeedRepositoryProvider,
            commentsRepositoryProvider);
    this.providesGooglePlayUtilsProvider =
        DoubleCheck.provider(AppModule_ProvidesGooglePlayUtilsFactory.create(builder.appModule));
    this.feedItemViewModelProvider =
        FeedItemViewModel_Factory.create(
            applicationProvider,
            commentsRepositoryProvider,
            chartRepositoryProvider,
            smartFeedRepositoryProvider,
            searchFeedRepositoryProvider,
            providesDefaultPreferenceManagerProvider,
            providesGooglePlayUtilsProvider);
    this.reminderDialogFragmentViewModelProvider =
        ReminderDialogFragmentViewModel_Factory.create(
            smartFeedRepositoryProvider,
            searchFeedRepositoryProvider,
            providesDefaultPreferenceManagerProvider);
    this.dataReminderDialogFragmentViewModelProvider =
        DataReminderDialogFragmentViewModel_Factory.create(
            smartFeedRepositoryProvider, searchFeedRepositoryProvider);
    this.commentsFragmentViewModelProvider =
        CommentsFragmentViewModel_Factory.create(
            applicationProvider, commentsRepositoryProvider);
    this.detailFragmentViewModelProvider =
        DetailFragmentViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            chartRepositoryProvider,
            searchFeedRepositoryProvider,
            providesTableDataSQLHelperProvider,
            providesSharedPreferencesUtilsProvider);
    this.inviteUsersViewModelProvider =
        InviteUsersViewModel_Factory.create(applicationProvider, userRepositoryProvider);
    // The demo server service is built from the module alone. None of the clients, Gson instances
    // or the base URL holder above are passed to it.
    this.providesDemoServerServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesDemoServerServiceFactory.create(builder.commonNetModule));
    this.demoServerRepositoryProvider =
        DemoServerRepository_Factory.create(providesDemoServerServiceProvider);
    this.demoViewModelProvider =
        DemoViewModel_Factory.create(
            applicationProvider,
            userRepositoryProvider,
            loginRepositoryProvider,
            authInterceptorProvider,
            providesBaseUrlHolderProvider,
            serverRepositoryProvider,
            demoServerRepositoryProvider);
    this.addRemoveUsersViewModelProvider =
        AddRemoveUsersViewModel_Factory.create(applicationProvider, userRepositoryProvider);
    this.remindersManagerViewModelProvider =
        RemindersManagerViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            provideOkHttpClientBuilderProvider,
            provideMajelGSONProvider);
    this.remindersManagerItemViewModelProvider =
        RemindersManagerItemViewModel_Factory.create(
            applicationProvider, smartFeedRepositoryProvider);
    this.myChartsFragmentViewModelProvider =
        MyChartsFragmentViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            chartRepositoryProvider,
            userRepositoryProvider,
            provideUserDaoProvider);
    // Each view model factory is cast to a raw Provider. The map's value type is
    // Provider<ViewModel>, and Java generics will not accept Provider<SsoActivityViewModel> there.
    // The size 22 matches the number of put calls below. Adding a view model means adding a put
    // and raising that count. put reads each field at this point, so every view model provider
    // must be assigned above this statement. The map stores providers, not instances. Every lookup
    // through it builds a new view model, along with new copies of any unscoped repositories that
    // view model takes.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(22)
            .put(SsoActivityViewModel.class, (Provider) ssoActivityViewModelProvider)
            .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
            .put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider)
            .put(SearchFragmentViewModel.class, (Provider) searchFragmentViewModelProvider)
            .put(SmartFeedFragmentViewModel.class, (Provider) smartFeedFragmentViewModelProvider)
            .put(WelcomeFragmentViewModel.class, (Provider) welcomeFragmentViewModelProvider)
            .put(WelcomeSlideViewModel.class, (Provider) welcomeSlideViewModelProvider)
            .put(UserFragmentViewModel.class, (Provider) userFragmentViewModelProvider)
            .put(SplashFragmentViewModel.class, (Provider) splashFragmentViewModelProvider)
            .put(UserCrewFragmentViewModel.class, (Provider) userCrewFragmentViewModelProvider)
            .put(SharedToUserViewModel.class, (Provider) sharedToUserViewModelProvider)
            .put(FeedItemViewModel.class, (Provider) feedItemViewModelProvider)
            .put(
                ReminderDialogFragmentViewModel.class,
                (Provider) reminderDialogFragmentViewModelProvider)
            .put(
                DataReminderDialogFragmentViewModel.class,
                (Provider) dataReminderDialogFragmentViewModelProvider)
            .put(
                CommentsFragmentViewModel.class, (Provider) commentsFragmentViewModelProvider)
            .put(DetailFragmentViewModel.class, (Provider) detailFragmentViewModelProvider)
            .put(InviteUsersViewModel.class, (Provider) inviteUsersViewModelProvider)
            .put(DemoViewModel.class, (Provider) demoViewModelProvider)
            .put(AddRemoveUsersViewModel.class, (Provider) addRemoveUsersViewModelProvider)
            .put(RemindersManagerViewModel.class, (Provider) remindersManagerViewModelProvider)
            .put(
                RemindersManagerItemViewModel.class,
                (Provider) remindersManagerItemViewModelProvider)
            .put(MyChartsFragmentViewModel.class, (Provider) myChartsFragmentViewModelProvider)
            .build();
    // The factory itself is memoized, but the map it holds yields providers. Each view model it
    // creates is therefore new.
    this.dxDViewModelFactoryProvider =
        DoubleCheck.provider(
            DxDViewModelFactory_Factory.create(
                applicationProvider, mapOfClassOfAndProviderOfViewModelProvider));
    // This stores the builder's application in a plain field. It is the same object that
    // applicationProvider already returns.
    this.application = builder.application;
    // This is memoized and built from the shared BaseUrlHolder. The comments data binding
    // component below is given this same single instance.
    this.providesLoadProfilePictureTransactionProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesLoadProfilePictureTransactionFactory.create(
                builder.commonNetModule, providesBaseUrlHolderProvider));
    this.providesCommentsDataBindingComponentProvider =
        DoubleCheck.provider(
            AppModule_ProvidesCommentsDataBindingComponentFactory.create(
                builder.appModule, providesLoadProfilePictureTransactionProvider));
    this.providesLargeJSONFileManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLargeJSONFileManagerFactory.create(
                builder.appModule, providesContextProvider));
  }

}
