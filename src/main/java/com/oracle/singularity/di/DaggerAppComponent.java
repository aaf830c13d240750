/*
 * Builds the application's dependency graph and supplies objects to Android components that the
 * framework creates itself. DaggerAppComponent.builder() collects the Application and two modules,
 * and the constructor wires every binding once as a Provider field. Shared services such as the
 * HTTP clients, the database and its DAOs are cached through DoubleCheck, while repositories and
 * view models stay uncached factories. inject(DxDApplication) gives the application four
 * class-keyed DispatchingAndroidInjector maps, and each entry builds a per-instance subcomponent
 * for one activity, service, broadcast receiver or content provider. Activity subcomponents add
 * their own FragmentManager, all but CommentsActivity's add an RxBus, and each adds a fragment map
 * whose subcomponents read from both their activity and this root. Provider fields must be
 * assigned before any factory that takes them, because each factory keeps the reference it was
 * given.
 */
package com.oracle.singularity.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.AppExecutors_Factory;
import com.oracle.common.db.CommentsDao;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.DxDDataBase;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.db.SingularityProvider;
import com.oracle.common.db.SingularityProvider_MembersInjector;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.net.AcceptLanguageInterceptor;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.AuthInterceptor_Factory;
import com.oracle.common.net.ResponseInterceptor;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.net.retrofit.DemoServerService;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.retrofit.MajelUrlInterceptor_Factory;
import com.oracle.common.net.retrofit.ServerService;
import com.oracle.common.net.retrofit.UserService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.persistence.LargeJSONFileManager;
import com.oracle.common.repository.AutoCompleteRepository_Factory;
import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.ChartRepository_Factory;
import com.oracle.common.repository.CommentsRepository_Factory;
import com.oracle.common.repository.DemoServerRepository_Factory;
import com.oracle.common.repository.LoginRepository_Factory;
import com.oracle.common.repository.SearchFeedRepository_Factory;
import com.oracle.common.repository.ServerRepository_Factory;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.SmartFeedRepository_Factory;
import com.oracle.common.repository.UserCompressionImageRepository_Factory;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.repository.UserRepository_Factory;
import com.oracle.common.repository.UserRepository_MembersInjector;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.DxDApplication;
import com.oracle.singularity.DxDApplication_MembersInjector;
import com.oracle.singularity.adapters.CommentsAdapterFactory;
import com.oracle.singularity.adapters.CrewAdapterFactory;
import com.oracle.singularity.adapters.InviteUsersAdapterFactory;
import com.oracle.singularity.adapters.RemindersManagerAdapterFactory;
import com.oracle.singularity.adapters.SearchAdapterFactory;
import com.oracle.singularity.adapters.ShareToUsersAdapterFactory;
import com.oracle.singularity.adapters.SmartFeedAdapterFactory;
import com.oracle.singularity.adapters.UsersAdapterFactory;
import com.oracle.singularity.di.common.CommonNetModule;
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
import com.oracle.singularity.di.common.DefaultPreferenceManagerModule;
import com.oracle.singularity.di.common.DefaultPreferenceManagerModule_ProvidesDefaultPreferenceManagerFactory;
import com.oracle.singularity.di.common.PerActivityCommonModule;
import com.oracle.singularity.di.common.PerActivityCommonModule_ProvidesRXBusFactory;
import com.oracle.singularity.di.common.SupportActivityModule_ActivityFragmentManagerFactory;
import com.oracle.singularity.di.ui.BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver;
import com.oracle.singularity.di.ui.BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver;
import com.oracle.singularity.di.ui.ContentProviderModule_ContributesContentProvider;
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
import com.oracle.singularity.di.ui.ServiceModule_ContributesAuthenticationService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesGeofenceReminderIntentService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesPushNotificationJobService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesTableDataService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesUpdateTokenJobService;
import com.oracle.singularity.di.ui.ServiceModule_ContributesWearAppMessageListener;
import com.oracle.singularity.di.ui.comments.CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment;
import com.oracle.singularity.di.ui.comments.CommentsActivityFragmentBuilderModule_ContributeCommentsFragment;
import com.oracle.singularity.di.ui.comments.CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment;
import com.oracle.singularity.di.ui.comments.CommentsActivitySubComponent;
import com.oracle.singularity.di.ui.data.DataActivitySubComponent;
import com.oracle.singularity.di.ui.detail.DetailActivityFragmentBuilderModule_ContributeDetailFragment;
import com.oracle.singularity.di.ui.detail.DetailActivityFragmentBuilderModule_ContributeSummaryFragment;
import com.oracle.singularity.di.ui.detail.DetailActivitySubComponent;
import com.oracle.singularity.di.ui.eula.EulaActivitySubComponent;
import com.oracle.singularity.di.ui.main.MainActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory_Factory;
import com.oracle.singularity.oauth.AccountAuthenticator;
import com.oracle.singularity.oauth.AccountAuthenticator_Factory;
import com.oracle.singularity.oauth.AccountAuthenticator_MembersInjector;
import com.oracle.singularity.oauth.AuthenticationService;
import com.oracle.singularity.oauth.AuthenticationService_MembersInjector;
import com.oracle.singularity.service.ClearTableDataService;
import com.oracle.singularity.service.ClearTableDataService_MembersInjector;
import com.oracle.singularity.service.PushNotificationJobService;
import com.oracle.singularity.service.PushNotificationJobService_MembersInjector;
import com.oracle.singularity.service.UpdateTokenJobService;
import com.oracle.singularity.service.UpdateTokenJobService_MembersInjector;
import com.oracle.singularity.service.WearAppMessageListener;
import com.oracle.singularity.service.WearAppMessageListener_MembersInjector;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersFragment;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersFragment_MembersInjector;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel_Factory;
import com.oracle.singularity.ui.comments.CommentsActivity;
import com.oracle.singularity.ui.comments.CommentsActivity_MembersInjector;
import com.oracle.singularity.ui.comments.CommentsFragment;
import com.oracle.singularity.ui.comments.CommentsFragmentViewModel;
import com.oracle.singularity.ui.comments.CommentsFragmentViewModel_Factory;
import com.oracle.singularity.ui.comments.CommentsFragment_MembersInjector;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivityViewModel;
import com.oracle.singularity.ui.common.SsoActivityViewModel_Factory;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.ui.crew.UserCrewFragment;
import com.oracle.singularity.ui.crew.UserCrewFragmentViewModel;
import com.oracle.singularity.ui.crew.UserCrewFragmentViewModel_Factory;
import com.oracle.singularity.ui.crew.UserCrewFragment_MembersInjector;
import com.oracle.singularity.ui.detail.DetailActivity;
import com.oracle.singularity.ui.detail.DetailActivity_MembersInjector;
import com.oracle.singularity.ui.detail.DetailFragment;
import com.oracle.singularity.ui.detail.DetailFragmentViewModel;
import com.oracle.singularity.ui.detail.DetailFragmentViewModel_Factory;
import com.oracle.singularity.ui.detail.DetailFragment_MembersInjector;
import com.oracle.singularity.ui.eula.EULAActivity;
import com.oracle.singularity.ui.eula.EULAActivity_MembersInjector;
import com.oracle.singularity.ui.login.DemoViewModel;
import com.oracle.singularity.ui.login.DemoViewModel_Factory;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.login.LoginFragmentViewModel;
import com.oracle.singularity.ui.login.LoginFragmentViewModel_Factory;
import com.oracle.singularity.ui.login.LoginFragment_MembersInjector;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.ui.main.MainActivityViewModel;
import com.oracle.singularity.ui.main.MainActivityViewModel_Factory;
import com.oracle.singularity.ui.main.MainActivity_MembersInjector;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragmentViewModel;
import com.oracle.singularity.ui.mycharts.MyChartsFragmentViewModel_Factory;
import com.oracle.singularity.ui.mycharts.MyChartsFragment_MembersInjector;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment_MembersInjector;
import com.oracle.singularity.ui.reminders.DataActivity;
import com.oracle.singularity.ui.reminders.DataActivity_MembersInjector;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragmentViewModel;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragmentViewModel_Factory;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment_MembersInjector;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK_MembersInjector;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentViewModel;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentViewModel_Factory;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment_MembersInjector;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerViewModel;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerViewModel_Factory;
import com.oracle.singularity.ui.search.SearchFragment;
import com.oracle.singularity.ui.search.SearchFragmentViewModel;
import com.oracle.singularity.ui.search.SearchFragmentViewModel_Factory;
import com.oracle.singularity.ui.search.SearchFragment_MembersInjector;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment_MembersInjector;
import com.oracle.singularity.ui.shareToUser.SharedToUserViewModel;
import com.oracle.singularity.ui.shareToUser.SharedToUserViewModel_Factory;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel_Factory;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment_MembersInjector;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.splash.SplashFragmentViewModel;
import com.oracle.singularity.ui.splash.SplashFragmentViewModel_Factory;
import com.oracle.singularity.ui.splash.SplashFragment_MembersInjector;
import com.oracle.singularity.ui.summary.SummaryFragment;
import com.oracle.singularity.ui.summary.SummaryFragment_MembersInjector;
import com.oracle.singularity.ui.user.UserFragment;
import com.oracle.singularity.ui.user.UserFragmentViewModel;
import com.oracle.singularity.ui.user.UserFragmentViewModel_Factory;
import com.oracle.singularity.ui.user.UserFragment_MembersInjector;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment_MembersInjector;
import com.oracle.singularity.ui.userInvite.InviteUsersViewModel;
import com.oracle.singularity.ui.userInvite.InviteUsersViewModel_Factory;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel;
import com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel_Factory;
import com.oracle.singularity.ui.welcome.WelcomeFragment_MembersInjector;
import com.oracle.singularity.ui.welcome.WelcomeSlideViewModel;
import com.oracle.singularity.ui.welcome.WelcomeSlideViewModel_Factory;
import com.oracle.singularity.utils.GooglePlayUtils;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.RestrictionsHandler;
import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;
import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver;
import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver_MembersInjector;
import com.oracle.singularity.utils.reminders.GeofenceReminderBroadcastReceiver;
import com.oracle.singularity.utils.reminders.GeofenceReminderBroadcastReceiver_MembersInjector;
import com.oracle.singularity.utils.reminders.GeofenceReminderIntentService;
import com.oracle.singularity.viewmodels.FeedItemViewModel;
import com.oracle.singularity.viewmodels.FeedItemViewModel_Factory;
import com.oracle.singularity.viewmodels.RemindersManagerItemViewModel;
import com.oracle.singularity.viewmodels.RemindersManagerItemViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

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
 * The raw Provider casts in the class-keyed maps and in the adapter factory constructors cause
 * unchecked and rawtypes warnings. This suppression also covers every nested builder and
 * subcomponent class declared inside the component.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerAppComponent implements AppComponent {
  // Cached Context derived by AppModule from applicationProvider. RestrictionsHandler,
  // TableDataSQLHelper, UserCompressionImageRepository and LargeJSONFileManager are all built from
  // it, so initialize must assign it before their factories are created.
  private Provider<Context> providesContextProvider;

  // Default SharedPreferences, cached so that every consumer holds the same object. It is the
  // first cached binding initialize wires, because SharedPreferencesUtils, the Accept-Language and
  // Majel URL interceptors, ServerRepository, UserRepository and many view models take it.
  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  // Gson used by ServerService, LoginFragment and WearAppMessageListener. It is kept apart from
  // provideMajelGSONProvider, which configures the Majel, chart and user services instead.
  private Provider<Gson> provideSimpleGSONProvider;

  // OkHttpClient whose only input is the Accept-Language interceptor. ServerService is its single
  // consumer, so server calls go out without the cookie jar, cache, auth and response interceptors
  // that the main client carries.
  private Provider<OkHttpClient> providesSimpleOkHttpClientProvider;

  // A single TableDataSQLHelper shared by repositories, fragments, both job services,
  // ClearTableDataService and the content provider, so they all work on the same helper object.
  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  // Cookie map keyed by HttpUrl. The same cached map is handed to the cookie jar factory and
  // directly to MainActivityViewModel and UserFragmentViewModel.
  private Provider<HashMap<HttpUrl, List<Cookie>>> providesCookieStoreProvider;

  // CookieJar built over the cookie store. Only providesOkHttpClientProvider takes it, so the
  // simple client has no jar.
  private Provider<CookieJar> providesCookieJarProvider;

  // OkHttp Cache built from the Application. The main client, the shared client builder,
  // MainActivityViewModel and UserFragmentViewModel all receive this one Cache object.
  private Provider<Cache> provideOkHttpCacheProvider;

  // Interceptor built from the default preferences. Both the simple and the main OkHttpClient
  // receive this same cached instance.
  private Provider<AcceptLanguageInterceptor> providesAcceptLanguageInterceptorProvider;

  // Plain factory with no DoubleCheck around it, so each get() builds a new interceptor from the
  // default preferences. Its only holder is the main client's factory, and that client is itself
  // cached.
  private MajelUrlInterceptor_Factory majelUrlInterceptorProvider;

  // ResponseInterceptor built from the OAuthManager and added only to the main client.
  private Provider<ResponseInterceptor> providesInterceptorProvider;

  // Cached OkHttpClient.Builder seeded with the HTTP cache. SearchFragmentViewModel and
  // RemindersManagerViewModel both receive the same Builder object through this provider.
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  // Main OkHttpClient combining the cache, cookie jar, auth interceptor, Accept-Language
  // interceptor, response interceptor and Majel URL interceptor. MajelService, ChartService and
  // UserService are built on it.
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  // A single BaseUrlHolder handed to every Retrofit service factory except the demo one, to most
  // repositories, to SplashFragment and to both job services, so they all read the same holder.
  private Provider<BaseUrlHolder> providesBaseUrlHolderProvider;

  // Gson given to the Majel, chart and user services, and also to SearchFragmentViewModel and
  // RemindersManagerViewModel.
  private Provider<Gson> provideMajelGSONProvider;

  // Retrofit service on the main client with the Majel Gson. The smart feed, search feed, comments
  // and server repositories call it.
  private Provider<MajelService> providesMajelServiceProvider;

  // Service built on the simple client and the simple Gson. ServerRepository is its only consumer.
  private Provider<ServerService> providesServerServiceProvider;

  // User service on the main client. UserRepository receives it through the factory and through
  // getUserRepository().
  private Provider<UserService> providesUserServiceProvider;

  // Built from CommonNetModule alone, with no client or Gson passed in here. DemoServerRepository
  // is its only consumer.
  private Provider<DemoServerService> providesDemoServerServiceProvider;

  // Chart service on the main client. It is read by ChartRepository, SearchFeedRepository,
  // AutoCompleteRepository and SearchFragmentViewModel.
  private Provider<ChartService> providesChartServiceProvider;

  // A single DxDDataBase created from the Application. Every DAO provider below derives from this
  // one instance, so all DAOs share one database.
  private Provider<DxDDataBase> provideDbProvider;

  // Cached comments DAO, shared by CommentsRepository, UserRepository and UserFragmentViewModel.
  private Provider<CommentsDao> providesCommentsDaoProvider;

  // Cached search feed DAO, shared by SearchFeedRepository, UserRepository, UserFragmentViewModel
  // and ClearTableDataService.
  private Provider<SearchFeedDao> providesSearchFeedDaoProvider;

  // Cached search history DAO used by AutoCompleteRepository, UserRepository and
  // UserFragmentViewModel.
  private Provider<SearchHistoryDao> provideSearchHistoryDaoProvider;

  // Cached DAO injected into the feed repositories, the CommonFragment subclasses, both job
  // services and both reminder receivers.
  private Provider<SmartFeedMyFeedDao> providesSmartFeedMyFeedDaoProvider;

  // AppExecutors built with no arguments and cached. Every repository, fragment, service and
  // receiver that takes executors therefore shares one set.
  private Provider<AppExecutors> appExecutorsProvider;

  // Cached user DAO. The SSO, main, smart feed, splash, user and my charts view models read it, as
  // do UserRepository, both job services and the Wear listener.
  private Provider<UserDao> provideUserDaoProvider;

  // Cached shared-feed DAO. It is taken everywhere the my-feed DAO is, plus the feed repositories
  // and UserRepository.
  private Provider<SmartFeedSharedDao> providesSmartFeedSharedDaoProvider;

  // Cached default smart feed DAO used by the smart feed and search feed repositories,
  // UserRepository and UserFragmentViewModel.
  private Provider<DefaultSmartFeedDao> providesDefaultSmartFeedDaoProvider;

  // Cached OAuthManager built from the Application. The response interceptor, several view models,
  // MainActivity, SplashFragment, both job services and AccountAuthenticator all share it.
  private Provider<OAuthManager> providesOAuthManagerProvider;

  // AuthInterceptor built with no arguments and cached. The instance added to the main client is
  // therefore the same object injected into MainActivity, SplashFragment, the job services and
  // several view models.
  private Provider<AuthInterceptor> authInterceptorProvider;

  // Uncached factory: each get() builds a new UserRepository from fifteen providers, the last of
  // which is SharedPreferencesUtils.
  private UserRepository_Factory userRepositoryProvider;

  // Uncached factory over the chart service, executors, search history DAO and BaseUrlHolder.
  // SearchFragmentViewModel is its only consumer.
  private AutoCompleteRepository_Factory autoCompleteRepositoryProvider;

  // Uncached factory taking the executors and Context. UserFragmentViewModel is its only consumer.
  private UserCompressionImageRepository_Factory userCompressionImageRepositoryProvider;

  // Cached RestrictionsHandler built from Context. It is set on each of the five activities
  // through the NightModeAwareActivity injector.
  private Provider<RestrictionsHandler> providesRestrictionsProvider;

  // Cached GooglePlayUtils built from AppModule alone. MainActivity and FeedItemViewModel take it.
  private Provider<GooglePlayUtils> providesGooglePlayUtilsProvider;

  // Cached LoadProfilePictureTransaction built from the BaseUrlHolder. It is shared by the
  // user-list adapter factories, the comments binding component, CommentsActivity and several
  // fragments.
  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  // Uncached factory combining the server and Majel services, the executors, the default
  // preferences and the BaseUrlHolder. The SSO, login, splash and demo view models take it.
  private ServerRepository_Factory serverRepositoryProvider;

  // Uncached factory over the demo service. DemoViewModel is its only consumer.
  private DemoServerRepository_Factory demoServerRepositoryProvider;

  // Uncached chart repository factory. Its five inputs match those getChartRepository() passes to
  // the constructor.
  private ChartRepository_Factory chartRepositoryProvider;

  // Uncached factory needing only the Application. The login and demo view models take it.
  private LoginRepository_Factory loginRepositoryProvider;

  // Uncached smart feed repository factory. Its seven inputs match getSmartFeedRepository(), yet
  // view models get their instances here rather than from that method.
  private SmartFeedRepository_Factory smartFeedRepositoryProvider;

  // Uncached search feed repository factory with nine inputs.
  private SearchFeedRepository_Factory searchFeedRepositoryProvider;

  // Uncached comments repository factory over the Majel service, comments DAO, executors and
  // BaseUrlHolder.
  private CommentsRepository_Factory commentsRepositoryProvider;

  // Cached SharedPreferencesUtils built on the default preferences. It is also member-injected
  // into DxDApplication and into each UserRepository returned by getUserRepository().
  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  // Login view model factory with nine inputs, including three repositories, the auth interceptor
  // and the OAuthManager. It is registered in the view model map.
  private LoginFragmentViewModel_Factory loginFragmentViewModelProvider;

  // Demo view model factory with seven inputs, including the demo server repository. It is
  // registered in the view model map.
  private DemoViewModel_Factory demoViewModelProvider;

  // Raw Application copied from the builder at the end of initialize. Injectors that pass the
  // Application as a value read it, and they only run after construction, so this late assignment
  // is never seen unset.
  private Application application;

  // InstanceFactory around builder.application; its get() returns that same object each time. It
  // is the first binding wired because most others start from it.
  private Provider<Application> applicationProvider;

  // Feed item view model factory with seven inputs. It is the only view model that receives
  // GooglePlayUtils.
  private FeedItemViewModel_Factory feedItemViewModelProvider;

  // Smart feed view model factory combining the smart feed, chart and user repositories.
  private SmartFeedFragmentViewModel_Factory smartFeedFragmentViewModelProvider;

  // Cached manager built from Context. ClearTableDataService is its only consumer.
  private Provider<LargeJSONFileManager> providesLargeJSONFileManagerProvider;

  // User view model factory with sixteen inputs, the most of any view model. It spans every DAO,
  // the cookie store, the cache and the auth objects.
  private UserFragmentViewModel_Factory userFragmentViewModelProvider;

  // User crew view model factory over the user repository and the default preferences.
  private UserCrewFragmentViewModel_Factory userCrewFragmentViewModelProvider;

  // Detail view model factory with six inputs.
  private DetailFragmentViewModel_Factory detailFragmentViewModelProvider;

  // Search view model factory with nine inputs, including the shared client builder.
  private SearchFragmentViewModel_Factory searchFragmentViewModelProvider;

  // Main activity view model factory with eight inputs.
  private MainActivityViewModel_Factory mainActivityViewModelProvider;

  // SSO view model factory with five inputs.
  private SsoActivityViewModel_Factory ssoActivityViewModelProvider;

  // Reminders manager item view model factory over the smart feed repository.
  private RemindersManagerItemViewModel_Factory remindersManagerItemViewModelProvider;

  // Reminders manager view model factory. It receives the shared client builder and the Majel
  // Gson.
  private RemindersManagerViewModel_Factory remindersManagerViewModelProvider;

  // Data reminder dialog view model factory over the smart feed and search feed repositories.
  private DataReminderDialogFragmentViewModel_Factory dataReminderDialogFragmentViewModelProvider;

  // Reminder dialog view model factory. It adds the default preferences to the two feed
  // repositories.
  private ReminderDialogFragmentViewModel_Factory reminderDialogFragmentViewModelProvider;

  // Comments view model factory over the comments repository.
  private CommentsFragmentViewModel_Factory commentsFragmentViewModelProvider;

  // Welcome view model factory over the preferences and preference utilities.
  private WelcomeFragmentViewModel_Factory welcomeFragmentViewModelProvider;

  // Welcome slide view model factory needing only the Application.
  private WelcomeSlideViewModel_Factory welcomeSlideViewModelProvider;

  // My charts view model factory with five inputs.
  private MyChartsFragmentViewModel_Factory myChartsFragmentViewModelProvider;

  // Invite users view model factory over the user repository.
  private InviteUsersViewModel_Factory inviteUsersViewModelProvider;

  // Shared-to-user view model factory over the user, smart feed and comments repositories.
  private SharedToUserViewModel_Factory sharedToUserViewModelProvider;

  // Splash view model factory with six inputs.
  private SplashFragmentViewModel_Factory splashFragmentViewModelProvider;

  // Cached view model factory built from the Application and the class-keyed view model map. The
  // same object goes to MainActivity, DetailActivity, CommentsActivity and DataActivity, and to
  // each fragment that takes a view model factory.
  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  // Provider of MainActivity subcomponent builders. Its get() returns a new builder each time, so
  // each MainActivity injection builds its own subcomponent.
  private Provider<MainActivitySubComponent.Builder> mainActivitySubComponentBuilderProvider;

  // DetailActivity builder provider, also returning a new builder on each get().
  private Provider<DetailActivitySubComponent.Builder> detailActivitySubComponentBuilderProvider;

  // CommentsActivity builder provider; the subcomponent it leads to has no RxBus.
  private Provider<CommentsActivitySubComponent.Builder> commentsActivitySubComponentBuilderProvider;

  // EULAActivity builder provider.
  private Provider<EulaActivitySubComponent.Builder> eulaActivitySubComponentBuilderProvider;

  // DataActivity builder provider.
  private Provider<DataActivitySubComponent.Builder> dataActivitySubComponentBuilderProvider;

  // Builder provider for the content provider subcomponent, the only entry of the ContentProvider
  // map.
  private Provider<ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent.Builder> singularityProviderSubcomponentBuilderProvider;

  // Cached CommentsDataBindingComponent built from the profile picture transaction. Each
  // CommentsAdapterFactory receives this provider rather than its value.
  private Provider<CommentsDataBindingComponent> providesCommentsDataBindingComponentProvider;

  // The six service builder providers from here down fill the Service map that the service
  // dispatcher reads.
  private Provider<ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder> clearTableDataServiceSubcomponentBuilderProvider;

  // Geofence reminder intent service builder provider.
  private Provider<ServiceModule_ContributesGeofenceReminderIntentService.GeofenceReminderIntentServiceSubcomponent.Builder> geofenceReminderIntentServiceSubcomponentBuilderProvider;

  // Push notification job service builder provider.
  private Provider<ServiceModule_ContributesPushNotificationJobService.PushNotificationJobServiceSubcomponent.Builder> pushNotificationJobServiceSubcomponentBuilderProvider;

  // Token update job service builder provider.
  private Provider<ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent.Builder> updateTokenJobServiceSubcomponentBuilderProvider;

  // Wear message listener builder provider.
  private Provider<ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent.Builder> wearAppMessageListenerSubcomponentBuilderProvider;

  // Authentication service builder provider.
  private Provider<ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent.Builder> authenticationServiceSubcomponentBuilderProvider;

  // The two receiver builder providers fill the BroadcastReceiver map.
  private Provider<BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver.DateReminderBroadcastReceiverSubcomponent.Builder> dateReminderBroadcastReceiverSubcomponentBuilderProvider;

  // Geofence reminder receiver builder provider.
  private Provider<BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver.GeofenceReminderBroadcastReceiverSubcomponent.Builder> geofenceReminderBroadcastReceiverSubcomponentBuilderProvider;

  // Provider of a map from ViewModel class to that class's uncached factory, with 22 entries.
  // DxDViewModelFactory is constructed from it.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Factory registered in the view model map. The fragment that asks for this view model,
  // AddRemoveUsersFragment, is reachable only through CommentsActivity's fragment map.
  private AddRemoveUsersViewModel_Factory addRemoveUsersViewModelProvider;

  // All wiring happens in initialize. The builder is read only during this call, and no field
  // keeps a reference to it.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point. Callers set the Application and both modules on the returned builder and then
  // call build(), which throws IllegalStateException if any of them is missing.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each of the five injectable activity classes to its subcomponent builder provider. The
  // raw casts let a Provider of a specific Builder stand in for a Provider of
  // AndroidInjector.Factory. ImmutableMap.of rejects a repeated key, so each activity class can
  // appear only once.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(MainActivity.class, (Provider) mainActivitySubComponentBuilderProvider, DetailActivity.class, (Provider) detailActivitySubComponentBuilderProvider, CommentsActivity.class, (Provider) commentsActivitySubComponentBuilderProvider, EULAActivity.class, (Provider) eulaActivitySubComponentBuilderProvider, DataActivity.class, (Provider) dataActivitySubComponentBuilderProvider);
  }

  // Builds a new dispatcher over the activity map on each call. The dispatcher looks up the
  // instance's exact runtime class, so a subclass of a listed activity is not matched by its
  // parent's entry.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Service map with six entries. builderWithExpectedSize only presizes the map, and build()
  // throws IllegalArgumentException if the same class is put twice.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>builderWithExpectedSize(6).put(ClearTableDataService.class, (Provider) clearTableDataServiceSubcomponentBuilderProvider).put(GeofenceReminderIntentService.class, (Provider) geofenceReminderIntentServiceSubcomponentBuilderProvider).put(PushNotificationJobService.class, (Provider) pushNotificationJobServiceSubcomponentBuilderProvider).put(UpdateTokenJobService.class, (Provider) updateTokenJobServiceSubcomponentBuilderProvider).put(WearAppMessageListener.class, (Provider) wearAppMessageListenerSubcomponentBuilderProvider).put(AuthenticationService.class, (Provider) authenticationServiceSubcomponentBuilderProvider).build();
  }

  // Dispatcher over the service map. A service class missing from it makes inject throw
  // IllegalArgumentException instead of silently skipping injection.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  // Two entries: the date and geofence reminder receivers.
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    return ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of(DateReminderBroadcastReceiver.class, (Provider) dateReminderBroadcastReceiverSubcomponentBuilderProvider, GeofenceReminderBroadcastReceiver.class, (Provider) geofenceReminderBroadcastReceiverSubcomponentBuilderProvider);
  }

  // Receiver dispatcher, built anew on each call like the other three.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  // One-entry map whose key is SingularityProvider.
  private Map<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>> getMapOfClassOfAndProviderOfFactoryOf4() {
    return ImmutableMap.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>of(SingularityProvider.class, (Provider) singularityProviderSubcomponentBuilderProvider);
  }

  // Content provider dispatcher over the one-entry map.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf4());
  }

  // Builds a new SmartFeedRepository with new on every call, reading seven cached providers in the
  // same order smartFeedRepositoryProvider uses. DetailFragment and both job services get their
  // repository this way, view models get theirs through the factory, and the two paths never hand
  // out the same instance.
  private SmartFeedRepository getSmartFeedRepository() {
    return new SmartFeedRepository(providesMajelServiceProvider.get(), appExecutorsProvider.get(), providesDefaultSmartFeedDaoProvider.get(), providesSmartFeedMyFeedDaoProvider.get(), providesSmartFeedSharedDaoProvider.get(), providesTableDataSQLHelperProvider.get(), providesBaseUrlHolderProvider.get());
  }

  // Builds a fresh ChartRepository from five cached providers. The push notification job service
  // is its only caller.
  private ChartRepository getChartRepository() {
    return new ChartRepository(providesChartServiceProvider.get(), providesBaseUrlHolderProvider.get(), appExecutorsProvider.get(), providesTableDataSQLHelperProvider.get(), providesSharedPreferencesUtilsProvider.get());
  }

  // Constructs a UserRepository from fourteen providers and then member-injects
  // SharedPreferencesUtils, so the repository is complete only once injectUserRepository returns.
  // AccountAuthenticator is the only caller.
  private UserRepository getUserRepository() {
    return injectUserRepository(UserRepository_Factory.newUserRepository(providesUserServiceProvider.get(), provideUserDaoProvider.get(), appExecutorsProvider.get(), providesBaseUrlHolderProvider.get(), providesCommentsDaoProvider.get(), providesSearchFeedDaoProvider.get(), provideSearchHistoryDaoProvider.get(), providesSmartFeedMyFeedDaoProvider.get(), providesSmartFeedSharedDaoProvider.get(), providesDefaultSmartFeedDaoProvider.get(), providesTableDataSQLHelperProvider.get(), providesDefaultPreferenceManagerProvider.get(), providesOAuthManagerProvider.get(), authInterceptorProvider.get()));
  }

  // Wires the provider graph from the builder's modules and the application instance.
  private void initialize(final Builder builder) {
    // The subcomponent builder providers come first. Their get() bodies only create builders and
    // read no fields when assigned, so their position carries no ordering constraint, unlike the
    // bindings further down.
    this.mainActivitySubComponentBuilderProvider =
        new Provider<MainActivitySubComponent.Builder>() {
          @Override
          public MainActivitySubComponent.Builder get() {
            return new MainActivitySubComponentBuilder();
          }
        };
    // Each get() returns a new builder, so each DetailActivity instance ends up with its own RxBus
    // and FragmentManager.
    this.detailActivitySubComponentBuilderProvider =
        new Provider<DetailActivitySubComponent.Builder>() {
          @Override
          public DetailActivitySubComponent.Builder get() {
            return new DetailActivitySubComponentBuilder();
          }
        };
    // CommentsActivity's builder takes no PerActivityCommonModule, which is why its subcomponent
    // has no RxBus.
    this.commentsActivitySubComponentBuilderProvider =
        new Provider<CommentsActivitySubComponent.Builder>() {
          @Override
          public CommentsActivitySubComponent.Builder get() {
            return new CommentsActivitySubComponentBuilder();
          }
        };
    // EULAActivity's subcomponent supplies the same seventeen fragment classes as MainActivity's.
    this.eulaActivitySubComponentBuilderProvider =
        new Provider<EulaActivitySubComponent.Builder>() {
          @Override
          public EulaActivitySubComponent.Builder get() {
            return new EulaActivitySubComponentBuilder();
          }
        };
    // DataActivity's subcomponent also carries the seventeen-fragment map.
    this.dataActivitySubComponentBuilderProvider =
        new Provider<DataActivitySubComponent.Builder>() {
          @Override
          public DataActivitySubComponent.Builder get() {
            return new DataActivitySubComponentBuilder();
          }
        };
    // The service dispatcher calls get() when a service injects itself, so each service instance
    // gets a new subcomponent.
    this.clearTableDataServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder
              get() {
            return new ClearTableDataServiceSubcomponentBuilder();
          }
        };
    // The subcomponent this builds sets no members on the service, but the map entry still lets
    // the dispatcher accept the class instead of throwing.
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
    // Its subcomponent gives the service new SmartFeed and Chart repositories on every injection.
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
    // Its subcomponent hands over the auth objects, the DAOs and a new SmartFeedRepository.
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
    // Its subcomponent injects the user DAO and the simple Gson.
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
    // Its subcomponent builds a new AccountAuthenticator on each injection.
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
    // Leads to injection of executors and two feed DAOs into the date reminder receiver.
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
    // Leads to the same three members for the geofence reminder receiver.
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
    // Its subcomponent only sets the SQL helper on the content provider.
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
    // Wraps the Application set on the builder; build() has already rejected a null one. Every
    // binding that needs the Application takes this provider, so it must be assigned before all of
    // them.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Factories keep the provider reference they are created with, so each binding must be
    // assigned before any factory that takes it. For example, if this line moved below the next
    // one, the SharedPreferencesUtils factory would capture null and fail on its first get().
    this.providesDefaultPreferenceManagerProvider =
        DoubleCheck.provider(
            DefaultPreferenceManagerModule_ProvidesDefaultPreferenceManagerFactory.create(
                builder.defaultPreferenceManagerModule, applicationProvider));
    // Cached utilities over the default preferences wired just above. Activities, several
    // fragments, the job services and UserRepository read them.
    this.providesSharedPreferencesUtilsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSharedPreferencesUtilsFactory.create(
                builder.appModule, providesDefaultPreferenceManagerProvider));
    // Context from AppModule and the Application, cached so one Context object is passed to every
    // consumer.
    this.providesContextProvider =
        DoubleCheck.provider(
            AppModule_ProvidesContextFactory.create(
                builder.appModule, applicationProvider));
    // RestrictionsHandler needs the Context wired above, hence its place after it.
    this.providesRestrictionsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesRestrictionsFactory.create(
                builder.appModule, providesContextProvider));
    // Simple Gson depends only on the module, so it has no ordering constraint beyond preceding
    // ServerService.
    this.provideSimpleGSONProvider =
        DoubleCheck.provider(CommonNetModule_ProvideSimpleGSONFactory.create(builder.commonNetModule));
    // Takes the default preferences, which are already assigned.
    this.providesAcceptLanguageInterceptorProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesAcceptLanguageInterceptorFactory.create(
                builder.commonNetModule, providesDefaultPreferenceManagerProvider));
    // The simple client depends only on the Accept-Language interceptor, so it must come after
    // that line.
    this.providesSimpleOkHttpClientProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesSimpleOkHttpClientFactory.create(
                builder.commonNetModule, providesAcceptLanguageInterceptorProvider));
    // Depends only on the module, yet must precede every service factory below that takes it.
    this.providesBaseUrlHolderProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesBaseUrlHolderFactory.create(builder.commonNetModule));
    // ServerService uses the simple Gson and simple client, not the Majel Gson and main client
    // used by the other Retrofit services.
    this.providesServerServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesServerServiceFactory.create(
                builder.commonNetModule,
                provideSimpleGSONProvider,
                providesSimpleOkHttpClientProvider,
                providesBaseUrlHolderProvider));
    // Majel Gson, needed by the Majel, chart and user services wired later.
    this.provideMajelGSONProvider =
        DoubleCheck.provider(CommonNetModule_ProvideMajelGSONFactory.create(builder.commonNetModule));
    // HTTP cache built from the Application; the main client and the client builder take it.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvideOkHttpCacheFactory.create(
                builder.commonNetModule, applicationProvider));
    // The cookie store has no inputs beyond the module; the jar built next is layered on it.
    this.providesCookieStoreProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesCookieStoreFactory.create(builder.commonNetModule));
    // The jar takes the cookie store provider, so the store must already be assigned.
    this.providesCookieJarProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesCookieJarFactory.create(
                builder.commonNetModule, providesCookieStoreProvider));
    // AuthInterceptor has no inputs. Caching it makes every later get() return the very instance
    // that sits inside the main client.
    this.authInterceptorProvider =
        DoubleCheck.provider(AuthInterceptor_Factory.create());
    // OAuthManager from the Application; the response interceptor built next depends on it.
    this.providesOAuthManagerProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesOAuthManagerFactory.create(
                builder.commonNetModule, applicationProvider));
    // ResponseInterceptor built from the OAuthManager.
    this.providesInterceptorProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesInterceptorFactory.create(
                builder.commonNetModule, providesOAuthManagerProvider));
    // Created without DoubleCheck; the main client's factory is its only holder.
    this.majelUrlInterceptorProvider =
        MajelUrlInterceptor_Factory.create(providesDefaultPreferenceManagerProvider);
    // The main client needs all six inputs above, which is why it is wired after them. Because it
    // is cached, the three services built on it share one client.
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
    // Majel service on the main client and the Majel Gson, with the shared BaseUrlHolder.
    this.providesMajelServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesMajelServiceFactory.create(
                builder.commonNetModule,
                provideMajelGSONProvider,
                providesOkHttpClientProvider,
                providesBaseUrlHolderProvider));
    // Executors have no inputs but must exist before the repository factories below.
    this.appExecutorsProvider =
        DoubleCheck.provider(AppExecutors_Factory.create());
    // Uncached ServerRepository factory. It needs both the server and Majel services, so both are
    // wired above.
    this.serverRepositoryProvider =
        ServerRepository_Factory.create(
            providesServerServiceProvider,
            providesMajelServiceProvider,
            appExecutorsProvider,
            providesDefaultPreferenceManagerProvider,
            providesBaseUrlHolderProvider);
    // Database from the Application; every DAO below takes this provider.
    this.provideDbProvider =
        DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    // The user DAO is wired here because SsoActivityViewModel, built next, needs it.
    this.provideUserDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserDaoFactory.create(builder.appModule, provideDbProvider));
    // SSO view model factory. ServerRepository reaches it as an uncached factory, not as a shared
    // instance.
    this.ssoActivityViewModelProvider =
        SsoActivityViewModel_Factory.create(
            serverRepositoryProvider,
            providesOAuthManagerProvider,
            authInterceptorProvider,
            providesBaseUrlHolderProvider,
            provideUserDaoProvider);
    // Chart service, also on the main client with the Majel Gson.
    this.providesChartServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesChartServiceFactory.create(
                builder.commonNetModule,
                provideMajelGSONProvider,
                providesOkHttpClientProvider,
                providesBaseUrlHolderProvider));
    // First of three smart feed DAOs drawn from the same database.
    this.providesDefaultSmartFeedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesDefaultSmartFeedDaoFactory.create(
                builder.appModule, provideDbProvider));
    // My-feed DAO from the same database.
    this.providesSmartFeedMyFeedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSmartFeedMyFeedDaoFactory.create(
                builder.appModule, provideDbProvider));
    // Shared-feed DAO from the same database.
    this.providesSmartFeedSharedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSmartFeedSharedDaoFactory.create(builder.appModule, provideDbProvider));
    // Search feed DAO; the search feed repository built below needs it.
    this.providesSearchFeedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSearchFeedDaoFactory.create(builder.appModule, provideDbProvider));
    // SQL helper from the cached Context; many repositories below take it.
    this.providesTableDataSQLHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidesTableDataSQLHelperFactory.create(
                builder.appModule, providesContextProvider));
    // Search feed repository factory with nine inputs, covering both services, all four feed DAOs,
    // the SQL helper and the BaseUrlHolder.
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
    // Smart feed repository factory. Its seven inputs match getSmartFeedRepository().
    this.smartFeedRepositoryProvider =
        SmartFeedRepository_Factory.create(
            providesMajelServiceProvider,
            appExecutorsProvider,
            providesDefaultSmartFeedDaoProvider,
            providesSmartFeedMyFeedDaoProvider,
            providesSmartFeedSharedDaoProvider,
            providesTableDataSQLHelperProvider,
            providesBaseUrlHolderProvider);
    // User service on the main client; UserRepository needs it.
    this.providesUserServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesUserServiceFactory.create(
                builder.commonNetModule,
                provideMajelGSONProvider,
                providesOkHttpClientProvider,
                providesBaseUrlHolderProvider));
    // Comments DAO, wired before the user and comments repositories that take it.
    this.providesCommentsDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesCommentsDaoFactory.create(builder.appModule, provideDbProvider));
    // Search history DAO for the user and autocomplete repositories.
    this.provideSearchHistoryDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideSearchHistoryDaoFactory.create(
                builder.appModule, provideDbProvider));
    // User repository factory with fifteen inputs. It receives SharedPreferencesUtils as its
    // fifteenth provider, whereas getUserRepository() sets that member after construction.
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
    // Main view model factory. Besides repositories and the OAuthManager, it receives the cookie
    // store and the HTTP cache.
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
    // Login repository factory needing only the Application.
    this.loginRepositoryProvider = LoginRepository_Factory.create(applicationProvider);
    // Login view model factory over three repositories, the auth objects, the BaseUrlHolder and
    // both preference bindings.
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
    // Autocomplete repository factory over the chart service, executors, search history DAO and
    // BaseUrlHolder.
    this.autoCompleteRepositoryProvider =
        AutoCompleteRepository_Factory.create(
            providesChartServiceProvider,
            appExecutorsProvider,
            provideSearchHistoryDaoProvider,
            providesBaseUrlHolderProvider);
    // Comments repository factory over the Majel service and the comments DAO.
    this.commentsRepositoryProvider =
        CommentsRepository_Factory.create(
            providesMajelServiceProvider,
            providesCommentsDaoProvider,
            appExecutorsProvider,
            providesBaseUrlHolderProvider);
    // Cached client builder from the HTTP cache. It is wired here because the search view model
    // below takes it.
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvideOkHttpClientBuilderFactory.create(
                builder.commonNetModule, provideOkHttpCacheProvider));
    // Search view model factory with nine inputs, including the shared client builder and the
    // Majel Gson.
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
    // Chart repository factory with the same five inputs as getChartRepository().
    this.chartRepositoryProvider =
        ChartRepository_Factory.create(
            providesChartServiceProvider,
            providesBaseUrlHolderProvider,
            appExecutorsProvider,
            providesTableDataSQLHelperProvider,
            providesSharedPreferencesUtilsProvider);
    // Smart feed view model factory combining the smart feed, chart and user repositories with the
    // user DAO.
    this.smartFeedFragmentViewModelProvider =
        SmartFeedFragmentViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            chartRepositoryProvider,
            userRepositoryProvider,
            provideUserDaoProvider,
            providesDefaultPreferenceManagerProvider);
    // Welcome view model factory over both preference bindings.
    this.welcomeFragmentViewModelProvider =
        WelcomeFragmentViewModel_Factory.create(
            applicationProvider,
            providesDefaultPreferenceManagerProvider,
            providesSharedPreferencesUtilsProvider);
    // Welcome slide view model factory needing only the Application.
    this.welcomeSlideViewModelProvider =
        WelcomeSlideViewModel_Factory.create(applicationProvider);
    // Image repository factory from the executors and the cached Context.
    this.userCompressionImageRepositoryProvider =
        UserCompressionImageRepository_Factory.create(
            appExecutorsProvider, providesContextProvider);
    // User view model factory with sixteen inputs, spanning all DAOs, the cookie store, the cache,
    // the auth interceptor and the OAuthManager.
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
    // Splash view model factory over the smart feed, user and server repositories, the user DAO
    // and the OAuthManager.
    this.splashFragmentViewModelProvider =
        SplashFragmentViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            userRepositoryProvider,
            serverRepositoryProvider,
            provideUserDaoProvider,
            providesOAuthManagerProvider);
    // User crew view model factory.
    this.userCrewFragmentViewModelProvider =
        UserCrewFragmentViewModel_Factory.create(
            applicationProvider,
            userRepositoryProvider,
            providesDefaultPreferenceManagerProvider);
    // Shared-to-user view model factory over three repositories.
    this.sharedToUserViewModelProvider =
        SharedToUserViewModel_Factory.create(
            applicationProvider,
            userRepositoryProvider,
            smartFeedRepositoryProvider,
            commentsRepositoryProvider);
    // Cached GooglePlayUtils from the module alone; the feed item view model below needs it.
    this.providesGooglePlayUtilsProvider =
        DoubleCheck.provider(AppModule_ProvidesGooglePlayUtilsFactory.create(builder.appModule));
    // Feed item view model factory with seven inputs.
    this.feedItemViewModelProvider =
        FeedItemViewModel_Factory.create(
            applicationProvider,
            commentsRepositoryProvider,
            chartRepositoryProvider,
            smartFeedRepositoryProvider,
            searchFeedRepositoryProvider,
            providesDefaultPreferenceManagerProvider,
            providesGooglePlayUtilsProvider);
    // Reminder dialog view model factory over both feed repositories and the default preferences.
    this.reminderDialogFragmentViewModelProvider =
        ReminderDialogFragmentViewModel_Factory.create(
            smartFeedRepositoryProvider,
            searchFeedRepositoryProvider,
            providesDefaultPreferenceManagerProvider);
    // Data reminder dialog view model factory over both feed repositories.
    this.dataReminderDialogFragmentViewModelProvider =
        DataReminderDialogFragmentViewModel_Factory.create(
            smartFeedRepositoryProvider, searchFeedRepositoryProvider);
    // Comments view model factory.
    this.commentsFragmentViewModelProvider =
        CommentsFragmentViewModel_Factory.create(
            applicationProvider, commentsRepositoryProvider);
    // Detail view model factory with six inputs.
    this.detailFragmentViewModelProvider =
        DetailFragmentViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            chartRepositoryProvider,
            searchFeedRepositoryProvider,
            providesTableDataSQLHelperProvider,
            providesSharedPreferencesUtilsProvider);
    // Invite users view model factory.
    this.inviteUsersViewModelProvider =
        InviteUsersViewModel_Factory.create(applicationProvider, userRepositoryProvider);
    // Demo service from the module alone.
    this.providesDemoServerServiceProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesDemoServerServiceFactory.create(builder.commonNetModule));
    // Demo server repository factory over the demo service.
    this.demoServerRepositoryProvider =
        DemoServerRepository_Factory.create(providesDemoServerServiceProvider);
    // Demo view model factory with seven inputs.
    this.demoViewModelProvider =
        DemoViewModel_Factory.create(
            applicationProvider,
            userRepositoryProvider,
            loginRepositoryProvider,
            authInterceptorProvider,
            providesBaseUrlHolderProvider,
            serverRepositoryProvider,
            demoServerRepositoryProvider);
    // Add/remove users view model factory.
    this.addRemoveUsersViewModelProvider =
        AddRemoveUsersViewModel_Factory.create(applicationProvider, userRepositoryProvider);
    // Reminders manager view model factory, also receiving the shared client builder and the Majel
    // Gson.
    this.remindersManagerViewModelProvider =
        RemindersManagerViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            provideOkHttpClientBuilderProvider,
            provideMajelGSONProvider);
    // Reminders manager item view model factory.
    this.remindersManagerItemViewModelProvider =
        RemindersManagerItemViewModel_Factory.create(
            applicationProvider, smartFeedRepositoryProvider);
    // My charts view model factory with five inputs.
    this.myChartsFragmentViewModelProvider =
        MyChartsFragmentViewModel_Factory.create(
            applicationProvider,
            smartFeedRepositoryProvider,
            chartRepositoryProvider,
            userRepositoryProvider,
            provideUserDaoProvider);
    // Builds the class-to-provider map with capacity 22, matching its 22 entries; the raw casts
    // widen each specific factory to Provider<ViewModel>. The map holds the factories themselves,
    // so nothing in it caches a view model.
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
    // DxDViewModelFactory is created from the map above, so the map must be assigned first. Being
    // cached, it is one object shared by all activities and fragments that take it.
    this.dxDViewModelFactoryProvider =
        DoubleCheck.provider(
            DxDViewModelFactory_Factory.create(
                applicationProvider, mapOfClassOfAndProviderOfViewModelProvider));
    // Copied for injectors that pass the Application as a value rather than through a provider.
    this.application = builder.application;
    // Transaction from the BaseUrlHolder. Only injectors and adapter factories use it, and they
    // all run after construction.
    this.providesLoadProfilePictureTransactionProvider =
        DoubleCheck.provider(
            CommonNetModule_ProvidesLoadProfilePictureTransactionFactory.create(
                builder.commonNetModule, providesBaseUrlHolderProvider));
    // The comments binding component needs the transaction wired just above.
    this.providesCommentsDataBindingComponentProvider =
        DoubleCheck.provider(
            AppModule_ProvidesCommentsDataBindingComponentFactory.create(
                builder.appModule, providesLoadProfilePictureTransactionProvider));
    // File manager from the cached Context; ClearTableDataService is its only consumer.
    this.providesLargeJSONFileManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLargeJSONFileManagerFactory.create(
                builder.appModule, providesContextProvider));
  }

  // The application calls this on itself, and the four dispatchers it receives come from this
  // call.
  @Override
  public void inject(DxDApplication app) {
    injectDxDApplication(app);
  }

  // Sets the four dispatchers and SharedPreferencesUtils. Each dispatcher is a new object over a
  // freshly built immutable map.
  private DxDApplication injectDxDApplication(DxDApplication instance) {
    DxDApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DxDApplication_MembersInjector.injectServiceDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DxDApplication_MembersInjector.injectBroadcastReceiverDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DxDApplication_MembersInjector.injectContentProviderDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DxDApplication_MembersInjector.injectSharedPreferencesUtils(
        instance, providesSharedPreferencesUtilsProvider.get());
    return instance;
  }

  // Adds the one member that getUserRepository() does not pass to the constructor.
  private UserRepository injectUserRepository(UserRepository instance) {
    UserRepository_MembersInjector.injectSharedPreferencesUtils(
        instance, providesSharedPreferencesUtilsProvider.get());
    return instance;
  }

  // Collects the Application and modules for the root component; it is created only through
  // builder().
  private static final class Builder implements AppComponent.Builder {
    /**
     * Required: build() throws if it is null, and the setter rejects null.
     */
    private Application application;

    /**
     * The module instance initialize actually reads for the default preferences binding.
     */
    private DefaultPreferenceManagerModule defaultPreferenceManagerModule;

    /**
     * Checked only for presence in build(). It is set solely through the setter, so skipping the
     * setter makes build() throw.
     */
    private DefaultPreferenceManagerModule defaultPreferenceManagerModule2;

    /**
     * Read by initialize for the context, database, DAO and utility bindings.
     */
    private AppModule appModule;

    /**
     * The module instance initialize reads for every network binding.
     */
    private CommonNetModule commonNetModule;

    /**
     * Presence marker for the commonNetModule setter; build() throws when it is null.
     */
    private CommonNetModule commonNetModule2;

    /**
     * Stores into commonNetModule2, the field build() requires, and into commonNetModule, the
     * field initialize reads, so the module passed in is the one the graph uses.
     */
    @Override
    public Builder commonNetModule(CommonNetModule commonNetModule) {
      // checkNotNull throws NullPointerException for a null module before either field is written,
      // so a failed call leaves both fields unchanged.
      this.commonNetModule = this.commonNetModule2 = Preconditions.checkNotNull(commonNetModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // appModule is never assigned by any setter, so it is always the freshly created default.
      // The two module setters also fill their plain fields, so those defaults only apply when a
      // setter was skipped, and build() then throws below.
      if (defaultPreferenceManagerModule == null) {
        this.defaultPreferenceManagerModule = new DefaultPreferenceManagerModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (commonNetModule == null) {
        this.commonNetModule = new CommonNetModule();
      }
      // Worked case: builder().application(app).commonNetModule(m).build() passes this check and
      // gets a default DefaultPreferenceManagerModule above, but then throws at the next check
      // because that setter was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (defaultPreferenceManagerModule2 == null) {
        throw new IllegalStateException(DefaultPreferenceManagerModule.class.getCanonicalName() + " must be set");
      }
      if (commonNetModule2 == null) {
        throw new IllegalStateException(CommonNetModule.class.getCanonicalName() + " must be set");
      }
      // Construction runs initialize, so all providers exist before the component is returned.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // NullPointerException on null, so the null check in build() only fires when this setter was
      // never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Writes defaultPreferenceManagerModule2, the field build() requires, and
     * defaultPreferenceManagerModule, the field initialize reads.
     */
    @Override
    public Builder defaultPreferenceManagerModule(
        DefaultPreferenceManagerModule defaultPreferenceManagerModule) {
      this.defaultPreferenceManagerModule = this.defaultPreferenceManagerModule2 = Preconditions.checkNotNull(defaultPreferenceManagerModule);
      return this;
    }
  }

  // Builder for one MainActivity's subcomponent. The activity dispatcher takes it from the
  // provider, seeds it with the instance being injected, then calls build().
  private final class MainActivitySubComponentBuilder extends MainActivitySubComponent.Builder {
    /**
     * No setter assigns it, so build() creates the default module every time.
     */
    private PerActivityCommonModule perActivityCommonModule;

    /**
     * The activity being injected; build() requires it.
     */
    private MainActivity seedInstance;

    @Override
    public MainActivitySubComponent build() {
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // Throws IllegalStateException whose message is MainActivity's canonical name followed by "
      // must be set" when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubComponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for MainActivity. It holds its own RxBus, FragmentManager and fragment
  // builder providers, and reads every other binding from the root component.
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    /**
     * FragmentManager derived from the seeded activity and cached. The search, smart feed and
     * reminders adapter factories receive this provider.
     */
    private Provider<FragmentManager> activityFragmentManagerProvider;

    /**
     * The seeded MainActivity exposed as AppCompatActivity.
     */
    private Provider<AppCompatActivity> baseActivityProvider;

    private Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder> commentsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder> dataReminderDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder> inviteUsersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder> myChartsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder> participantsDialogFragmentSubcomponentBuilderProvider;

    /**
     * RxBus cached within this subcomponent. MainActivity and every fragment injected through it
     * share one bus, while another MainActivity instance gets its own.
     */
    private Provider<RxBus> providesRXBusProvider;

    private Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder> reminderDialogFragmentKSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder> remindersManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    /**
     * Holds the injected MainActivity.
     */
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder> shareToUserFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder> smartFeedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder> userCrewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder> welcomeFragmentSubcomponentBuilderProvider;

    /**
     * The constructor delegates all wiring to initialize.
     */
    private MainActivitySubComponentImpl(MainActivitySubComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Seventeen fragment classes, each mapped to a builder provider held in this subcomponent;
     * builderWithExpectedSize(17) matches that count.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * A new dispatcher per call; injectMainActivity calls it once per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(MainActivitySubComponentBuilder builder) {
      // Each fragment builder provider returns a new builder. The builder classes are inner
      // classes of this subcomponent, so the fragment subcomponents they build read this
      // activity's RxBus and FragmentManager.
      this.loginFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.searchFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder get() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      this.smartFeedFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder get() {
          return new SmartFeedFragmentSubcomponentBuilder();
        }
      };
      this.splashFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder get() {
          return new SplashFragmentSubcomponentBuilder();
        }
      };
      this.welcomeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder get() {
          return new WelcomeFragmentSubcomponentBuilder();
        }
      };
      this.detailFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder get() {
          // The FBM-prefixed builders implement FragmentBuildersModule types, distinct from the
          // DAFBM and CAFBM classes the detail and comments activities use for the same fragments.
          return new FBM_CDF_DetailFragmentSubcomponentBuilder();
        }
      };
      this.summaryFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder get() {
          return new FBM_CSF_SummaryFragmentSubcomponentBuilder();
        }
      };
      this.commentsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder get() {
          return new FBM_CCF_CommentsFragmentSubcomponentBuilder();
        }
      };
      this.userFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder get() {
          return new UserFragmentSubcomponentBuilder();
        }
      };
      this.userCrewFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder get() {
          return new UserCrewFragmentSubcomponentBuilder();
        }
      };
      this.reminderDialogFragmentKSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder get() {
          return new ReminderDialogFragmentKSubcomponentBuilder();
        }
      };
      this.dataReminderDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder get() {
          return new DataReminderDialogFragmentSubcomponentBuilder();
        }
      };
      this.participantsDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder get() {
          return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder();
        }
      };
      this.shareToUserFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder get() {
          return new ShareToUserFragmentSubcomponentBuilder();
        }
      };
      this.inviteUsersFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder get() {
          return new InviteUsersFragmentSubcomponentBuilder();
        }
      };
      this.remindersManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder get() {
          return new RemindersManagerFragmentSubcomponentBuilder();
        }
      };
      this.myChartsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder get() {
          return new MyChartsFragmentSubcomponentBuilder();
        }
      };
      // RxBus from the builder's PerActivityCommonModule, which build() always fills.
      this.providesRXBusProvider = DoubleCheck.provider(PerActivityCommonModule_ProvidesRXBusFactory.create(builder.perActivityCommonModule));
      // Wraps the seeded activity; build() has already rejected null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the MainActivity provider serve as Provider<AppCompatActivity>, and
      // DoubleCheck caches the first value.
      this.baseActivityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The FragmentManager depends on the activity provider above, so it is wired last.
      this.activityFragmentManagerProvider = DoubleCheck.provider(SupportActivityModule_ActivityFragmentManagerFactory.create(baseActivityProvider));
    }

    /**
     * Called by the activity dispatcher once build() has succeeded.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * MainActivity is accepted by the NightModeAwareActivity and SsoActivity injectors, so it is
     * assignable to those types. Their three members are set first, then seven of MainActivity's
     * own.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
      NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(instance, providesRestrictionsProvider.get());
      SsoActivity_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
      // A fresh fragment dispatcher over this subcomponent's seventeen-entry map.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The same RxBus object this activity's fragments receive.
      MainActivity_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
      // The FragmentManager cached in this subcomponent.
      MainActivity_MembersInjector.injectFragmentManager(instance, activityFragmentManagerProvider.get());
      MainActivity_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
      MainActivity_MembersInjector.injectGooglePlayUtils(instance, providesGooglePlayUtilsProvider.get());
      MainActivity_MembersInjector.injectMainInterceptor(instance, authInterceptorProvider.get());
      MainActivity_MembersInjector.injectOAuthManager(instance, providesOAuthManagerProvider.get());
      return instance;
    }

    /**
     * LoginFragment builder under MainActivity; the fragment dispatcher seeds it with the fragment
     * being injected.
     */
    private final class LoginFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        // Throws IllegalStateException naming LoginFragment if the fragment was not seeded first.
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

    /**
     * LoginFragment injector with no state of its own. It takes RxBus from this activity
     * subcomponent and everything else from the root.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder loginFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Sets the view model factory, RxBus, simple Gson and default preferences. The Gson is the
       * same one ServerService uses.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        LoginFragment_MembersInjector.injectGson(instance, provideSimpleGSONProvider.get());
        LoginFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
        return instance;
      }
    }

    /**
     * SearchFragment builder under MainActivity.
     */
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

    /**
     * SearchFragment injector; its adapter factory is built anew per injection.
     */
    private final class SearchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder searchFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * CommonFragment members come first, then SearchFragment's own. The view model factory and
       * RxBus are set twice, but both calls hand over the same cached objects.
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
       * Passes providers rather than values, so the adapter factory can obtain the RxBus, view
       * model factory, FragmentManager, utilities and SQL helper later. The raw cast widens the
       * view model factory provider.
       */
      private SearchAdapterFactory getSearchAdapterFactory() {
        return new SearchAdapterFactory(providesRXBusProvider, (Provider) dxDViewModelFactoryProvider, activityFragmentManagerProvider, providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider);
      }
    }

    /**
     * SmartFeedFragment builder under MainActivity.
     */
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

    /**
     * SmartFeedFragment injector.
     */
    private final class SmartFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent {
      private SmartFeedFragmentSubcomponentImpl(SmartFeedFragmentSubcomponentBuilder smartFeedFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(SmartFeedFragment fragment) {
        injectSmartFeedFragment(fragment);
      }

      /**
       * After the five CommonFragment members it sets six of its own, including the raw
       * Application field and an adapter factory built per injection.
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
        SmartFeedFragment_MembersInjector.injectSmartFeedAdapterFactory(instance, getSmartFeedAdapterFactory());
        SmartFeedFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        SmartFeedFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }

      /**
       * The same five providers as the search adapter factory, plus the profile picture
       * transaction.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(providesRXBusProvider, (Provider) dxDViewModelFactoryProvider, activityFragmentManagerProvider, providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider, providesLoadProfilePictureTransactionProvider);
      }
    }

    /**
     * SplashFragment builder under MainActivity.
     */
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

    /**
     * SplashFragment injector.
     */
    private final class SplashFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder splashFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * Splash receives the auth interceptor, BaseUrlHolder and OAuthManager, which are the same
       * cached objects the main client and services use.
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

    /**
     * WelcomeFragment builder under MainActivity.
     */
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

    /**
     * WelcomeFragment injector.
     */
    private final class WelcomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder welcomeFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
      }

      /**
       * Sets the view model factory, the raw Application and this activity's RxBus.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        WelcomeFragment_MembersInjector.injectApplication(instance, application);
        WelcomeFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        return instance;
      }
    }

    /**
     * DetailFragment builder under MainActivity.
     */
    private final class FBM_CDF_DetailFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder {
      private DetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent build() {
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

    /**
     * DetailFragment injector.
     */
    private final class FBM_CDF_DetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private FBM_CDF_DetailFragmentSubcomponentImpl(FBM_CDF_DetailFragmentSubcomponentBuilder fbm_CDF_DetailFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(DetailFragment fragment) {
        injectDetailFragment(fragment);
      }

      /**
       * Gets a new SmartFeedRepository from getSmartFeedRepository() on each injection, not one
       * from the repository factory.
       */
      private DetailFragment injectDetailFragment(DetailFragment instance) {
        DetailFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        DetailFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DetailFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        DetailFragment_MembersInjector.injectSmartFeedRepository(instance, getSmartFeedRepository());
        return instance;
      }
    }

    /**
     * SummaryFragment builder under MainActivity.
     */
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

    /**
     * SummaryFragment injector.
     */
    private final class FBM_CSF_SummaryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
      private FBM_CSF_SummaryFragmentSubcomponentImpl(FBM_CSF_SummaryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
      }

      /**
       * The same cached view model factory goes into two fields, alongside the executors.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        SummaryFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectViewModelFactorySummary(instance, dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * CommentsFragment builder under MainActivity.
     */
    private final class FBM_CCF_CommentsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder {
      private CommentsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent build() {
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

    /**
     * CommentsFragment injector.
     */
    private final class FBM_CCF_CommentsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent {
      private FBM_CCF_CommentsFragmentSubcomponentImpl(FBM_CCF_CommentsFragmentSubcomponentBuilder builder) {

      }

      /**
       * Hands the adapter factory the data binding component provider, not an already-built
       * component.
       */
      private CommentsAdapterFactory getCommentsAdapterFactory() {
        return new CommentsAdapterFactory(providesCommentsDataBindingComponentProvider);
      }

      @Override
      public void inject(CommentsFragment fragment) {
        injectCommentsFragment(fragment);
      }

      /**
       * Sets the view model factory, default preferences and a new adapter factory; no RxBus is
       * involved.
       */
      private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
        CommentsFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommentsFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        CommentsFragment_MembersInjector.injectCommentsAdapterFactory(instance, getCommentsAdapterFactory());
        return instance;
      }
    }

    /**
     * UserFragment builder under MainActivity.
     */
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

    /**
     * UserFragment injector.
     */
    private final class UserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent {
      private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
      }

      /**
       * Five members, including this activity's RxBus and the shared profile picture transaction.
       */
      private UserFragment injectUserFragment(UserFragment instance) {
        UserFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        UserFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        UserFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        UserFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        UserFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    /**
     * UserCrewFragment builder under MainActivity.
     */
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

    /**
     * UserCrewFragment injector.
     */
    private final class UserCrewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent {
      private UserCrewFragmentSubcomponentImpl(UserCrewFragmentSubcomponentBuilder builder) {

      }

      /**
       * Both adapter factories receive the same cached transaction provider.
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

      /**
       * Sets the view model factory and two new adapter factories; nothing activity-scoped is
       * used.
       */
      private UserCrewFragment injectUserCrewFragment(UserCrewFragment instance) {
        UserCrewFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        UserCrewFragment_MembersInjector.injectCrewAdapterFactory(instance, getCrewAdapterFactory());
        UserCrewFragment_MembersInjector.injectUsersAdapterFactory(instance, getUsersAdapterFactory());
        return instance;
      }
    }

    /**
     * ReminderDialogFragmentK builder under MainActivity.
     */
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

    /**
     * ReminderDialogFragmentK injector.
     */
    private final class ReminderDialogFragmentKSubcomponentImpl
        implements FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent {
      private ReminderDialogFragmentKSubcomponentImpl(ReminderDialogFragmentKSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ReminderDialogFragmentK fragment) {
        injectReminderDialogFragmentK(fragment);
      }

      /**
       * Sets this activity's RxBus, the view model factory and SharedPreferencesUtils.
       */
      private ReminderDialogFragmentK injectReminderDialogFragmentK(
          ReminderDialogFragmentK instance) {
        ReminderDialogFragmentK_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    /**
     * DataReminderDialogFragment builder under MainActivity.
     */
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

    /**
     * DataReminderDialogFragment injector.
     */
    private final class DataReminderDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent {
      private DataReminderDialogFragmentSubcomponentImpl(DataReminderDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DataReminderDialogFragment fragment) {
        injectDataReminderDialogFragment(fragment);
      }

      /**
       * Only the RxBus and the view model factory are set.
       */
      private DataReminderDialogFragment injectDataReminderDialogFragment(
          DataReminderDialogFragment instance) {
        DataReminderDialogFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DataReminderDialogFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ParticipantsDialogFragment builder under MainActivity.
     */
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

    /**
     * ParticipantsDialogFragment injector.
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
       * The single member is the shared profile picture transaction.
       */
      private ParticipantsDialogFragment injectParticipantsDialogFragment(
          ParticipantsDialogFragment instance) {
        ParticipantsDialogFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    /**
     * ShareToUserFragment builder under MainActivity.
     */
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

    /**
     * ShareToUserFragment injector.
     */
    private final class ShareToUserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent {
      private ShareToUserFragmentSubcomponentImpl(ShareToUserFragmentSubcomponentBuilder builder) {

      }

      /**
       * The adapter factory receives the transaction provider.
       */
      private ShareToUsersAdapterFactory getShareToUsersAdapterFactory() {
        return new ShareToUsersAdapterFactory(providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(ShareToUserFragment fragment) {
        injectShareToUserFragment(fragment);
      }

      /**
       * Five members, including the raw Application and a new adapter factory.
       */
      private ShareToUserFragment injectShareToUserFragment(ShareToUserFragment instance) {
        ShareToUserFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        ShareToUserFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        ShareToUserFragment_MembersInjector.injectApplication(instance, application);
        ShareToUserFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        ShareToUserFragment_MembersInjector.injectShareToUsersAdapterFactory(instance, getShareToUsersAdapterFactory());
        return instance;
      }
    }

    /**
     * InviteUsersFragment builder under MainActivity.
     */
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

    /**
     * InviteUsersFragment injector.
     */
    private final class InviteUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent {
      private InviteUsersFragmentSubcomponentImpl(InviteUsersFragmentSubcomponentBuilder builder) {

      }

      /**
       * The adapter factory receives the transaction provider.
       */
      private InviteUsersAdapterFactory getInviteUsersAdapterFactory() {
        return new InviteUsersAdapterFactory(providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(InviteUsersFragment fragment) {
        injectInviteUsersFragment(fragment);
      }

      /**
       * Sets the view model factory, default preferences and a new adapter factory.
       */
      private InviteUsersFragment injectInviteUsersFragment(InviteUsersFragment instance) {
        InviteUsersFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        InviteUsersFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
        InviteUsersFragment_MembersInjector.injectInviteUsersAdapterFactory(instance, getInviteUsersAdapterFactory());
        return instance;
      }
    }

    /**
     * RemindersManagerFragment builder under MainActivity.
     */
    private final class RemindersManagerFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder {
      private RemindersManagerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RemindersManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new RemindersManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RemindersManagerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * RemindersManagerFragment injector.
     */
    private final class RemindersManagerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent {
      private RemindersManagerFragmentSubcomponentImpl(RemindersManagerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RemindersManagerFragment fragment) {
        injectRemindersManagerFragment(fragment);
      }

      /**
       * Passes the view model factory provider, widened by the raw cast, and this activity's
       * FragmentManager provider.
       */
      private RemindersManagerAdapterFactory getRemindersManagerAdapterFactory() {
        return new RemindersManagerAdapterFactory((Provider) dxDViewModelFactoryProvider, activityFragmentManagerProvider);
      }

      /**
       * Sets RxBus, the view model factory and a new adapter factory.
       */
      private RemindersManagerFragment injectRemindersManagerFragment(RemindersManagerFragment instance) {
        RemindersManagerFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        RemindersManagerFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        RemindersManagerFragment_MembersInjector.injectRemindersManagerAdapterFactory(instance, getRemindersManagerAdapterFactory());
        return instance;
      }
    }

    /**
     * MyChartsFragment builder under MainActivity.
     */
    private final class MyChartsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder {
      private MyChartsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyChartsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyChartsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyChartsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * MyChartsFragment injector.
     */
    private final class MyChartsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent {
      private MyChartsFragmentSubcomponentImpl(MyChartsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MyChartsFragment fragment) {
        injectMyChartsFragment(fragment);
      }

      /**
       * Same six providers as the smart feed fragment's adapter factory.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(providesRXBusProvider, (Provider) dxDViewModelFactoryProvider, activityFragmentManagerProvider, providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider, providesLoadProfilePictureTransactionProvider);
      }

      /**
       * CommonFragment members first, then seven of MyChartsFragment's own; the repeated view
       * model factory and RxBus are the same cached objects.
       */
      private MyChartsFragment injectMyChartsFragment(MyChartsFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        MyChartsFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        MyChartsFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        MyChartsFragment_MembersInjector.injectApplication(instance, application);
        MyChartsFragment_MembersInjector.injectSmartFeedAdapterFactory(instance, getSmartFeedAdapterFactory());
        MyChartsFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        MyChartsFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        MyChartsFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }
  }

  // Builder for one DetailActivity's subcomponent.
  private final class DetailActivitySubComponentBuilder extends DetailActivitySubComponent.Builder {
    /**
     * No setter assigns it, so build() always creates the default.
     */
    private PerActivityCommonModule perActivityCommonModule;

    private DetailActivity seedInstance;

    @Override
    public DetailActivitySubComponent build() {
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // Throws IllegalStateException naming DetailActivity when no instance was seeded.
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

  // Per-activity graph for DetailActivity. Its fragment map holds only DetailFragment and
  // SummaryFragment, both built from DetailActivityFragmentBuilderModule types.
  private final class DetailActivitySubComponentImpl implements DetailActivitySubComponent {
    /**
     * The seeded DetailActivity exposed as AppCompatActivity.
     */
    private Provider<AppCompatActivity> baseDetailActivityProvider;

    private Provider<DetailActivity> seedInstanceProvider;

    private Provider<DetailActivityFragmentBuilderModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

    private Provider<DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

    /**
     * RxBus cached per DetailActivity and shared with its two fragments.
     */
    private Provider<RxBus> providesRXBusProvider;

    /**
     * FragmentManager derived from this activity.
     */
    private Provider<FragmentManager> activityFragmentManagerProvider;

    /**
     * The constructor delegates all wiring to initialize.
     */
    private DetailActivitySubComponentImpl(DetailActivitySubComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Two-entry map. A fragment class outside it, such as CommentsFragment, makes this dispatcher
     * throw when that fragment is injected under DetailActivity.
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
     * A new dispatcher per injectDetailActivity call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The two fragment builder providers create DAFBM builders declared inside this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DetailActivitySubComponentBuilder builder) {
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
      // Wraps the seeded activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast reuses the DetailActivity provider as Provider<AppCompatActivity>.
      this.baseDetailActivityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      // The FragmentManager needs the activity provider just assigned.
      this.activityFragmentManagerProvider =
          DoubleCheck.provider(
              SupportActivityModule_ActivityFragmentManagerFactory.create(baseDetailActivityProvider));
      // The RxBus has no dependency on the lines above, so its position here is free.
      this.providesRXBusProvider =
          DoubleCheck.provider(
              PerActivityCommonModule_ProvidesRXBusFactory.create(builder.perActivityCommonModule));
    }

    /**
     * Called by the activity dispatcher after build().
     */
    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    /**
     * Three NightModeAwareActivity and SsoActivity members, then five of DetailActivity's own. The
     * casts are no-ops on values already of those types.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(
          instance, (SharedPreferencesUtils) providesSharedPreferencesUtilsProvider.get());
      NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(
          instance, (RestrictionsHandler) providesRestrictionsProvider.get());
      SsoActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) dxDViewModelFactoryProvider.get());
      DetailActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The same cached factory the SsoActivity injector set above.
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
     * DetailFragment builder for DetailActivity.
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
     * DetailFragment injector for DetailActivity.
     */
    private final class DAFBM_CDF_DetailFragmentSubcomponentImpl
        implements DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private DAFBM_CDF_DetailFragmentSubcomponentImpl(
          DAFBM_CDF_DetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DetailFragment fragment) {
        injectDetailFragment(fragment);
      }

      /**
       * Uses this activity's RxBus and a new SmartFeedRepository from the root's
       * getSmartFeedRepository().
       */
      private DetailFragment injectDetailFragment(DetailFragment instance) {
        DetailFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) dxDViewModelFactoryProvider.get());
        DetailFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DetailFragment_MembersInjector.injectTableDataSQLHelper(
            instance, (TableDataSQLHelper) providesTableDataSQLHelperProvider.get());
        DetailFragment_MembersInjector.injectSmartFeedRepository(
            instance, DaggerAppComponent.this.getSmartFeedRepository());
        return instance;
      }
    }

    /**
     * SummaryFragment builder for DetailActivity.
     */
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
     * SummaryFragment injector for DetailActivity.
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
       * Sets the cached view model factory into two fields and the executors; nothing
       * activity-scoped is used.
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

    // Builder for CommentsActivity's subcomponent; unlike the other activity builders it holds no
    // PerActivityCommonModule.
    private final class CommentsActivitySubComponentBuilder
    extends CommentsActivitySubComponent.Builder {
        /**
         * The activity being injected; build() requires it.
         */
        private CommentsActivity seedInstance;

        @Override
        public void seedInstance(CommentsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public CommentsActivitySubComponent build() {
            // Throws IllegalStateException naming CommentsActivity when not seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(CommentsActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentsActivitySubComponentImpl(this);
        }
    }

    // Per-activity graph for CommentsActivity. It has a FragmentManager and three fragment
    // builders but no RxBus, so none of its fragments receive one.
    private final class CommentsActivitySubComponentImpl implements CommentsActivitySubComponent {
        /**
         * Despite its name, this holds the seeded CommentsActivity exposed as AppCompatActivity.
         */
        private Provider<AppCompatActivity> baseDetailActivityProvider;

        private Provider<CommentsActivity> seedInstanceProvider;

        private Provider<FragmentManager> activityFragmentManagerProvider;

        /**
         * These three builder providers are the only fragments this activity can inject.
         */
        private Provider<CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Builder>
            commentsFragmentSubcomponentBuilderProvider;

        private Provider<CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>
            participantsDialogFragmentSubcomponentBuilderProvider;

        private Provider<CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent.Builder>
            addRemoveUsersFragmentSubcomponentBuilderProvider;

        /**
         * The constructor delegates all wiring to initialize.
         */
        private CommentsActivitySubComponentImpl(CommentsActivitySubComponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Three-entry map covering CommentsFragment, ParticipantsDialogFragment and
         * AddRemoveUsersFragment.
         */
        private Map<
                Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<
                    Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>
                of(
                    CommentsFragment.class,
                    (Provider) commentsFragmentSubcomponentBuilderProvider,
                    ParticipantsDialogFragment.class,
                    (Provider) participantsDialogFragmentSubcomponentBuilderProvider,
                    AddRemoveUsersFragment.class,
                    (Provider) addRemoveUsersFragmentSubcomponentBuilderProvider);
        }

        /**
         * A new dispatcher per injectCommentsActivity call.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Builder providers first, then the seed, the activity view and the FragmentManager, in
         * dependency order.
         */
        private void initialize(final CommentsActivitySubComponentBuilder builder) {
            this.commentsFragmentSubcomponentBuilderProvider =
                new Provider<CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Builder>() {
                    @Override
                    public CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Builder get() {
                        return new CAFBM_CCF_CommentsFragmentSubcomponentBuilder();
                    }
                };
            this.participantsDialogFragmentSubcomponentBuilderProvider =
                new Provider<CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>() {
                    @Override
                    public CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder get() {
                        return new CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder();
                    }
                };
            this.addRemoveUsersFragmentSubcomponentBuilderProvider =
                new Provider<CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent.Builder>() {
                    @Override
                    public CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent.Builder get() {
                        return new AddRemoveUsersFragmentSubcomponentBuilder();
                    }
                };
            // Wraps the seeded activity.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.baseDetailActivityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // The FragmentManager is derived from the activity provider wired on the previous
            // line.
            this.activityFragmentManagerProvider =
                DoubleCheck.provider(
                    SupportActivityModule_ActivityFragmentManagerFactory.create(
                        baseDetailActivityProvider));
        }

        @Override
        public void inject(CommentsActivity activity) {
            injectCommentsActivity(activity);
        }

        /**
         * NightModeAwareActivity and SsoActivity members first, then three of CommentsActivity's
         * own, including the profile picture transaction.
         */
        private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
            NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(
                instance, providesSharedPreferencesUtilsProvider.get());
            NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(
                instance, providesRestrictionsProvider.get());
            SsoActivity_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
            CommentsActivity_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfFragment());
            CommentsActivity_MembersInjector.injectFragmentManager(
                instance, activityFragmentManagerProvider.get());
            // The same cached transaction the comments binding component was built from.
            CommentsActivity_MembersInjector.injectLoadProfilePictureTransaction(
                instance, providesLoadProfilePictureTransactionProvider.get());
            return instance;
        }

        /**
         * CommentsFragment builder for CommentsActivity.
         */
        private final class CAFBM_CCF_CommentsFragmentSubcomponentBuilder
            extends CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Builder {
            private CommentsFragment seedInstance;

            @Override
            public void seedInstance(CommentsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CommentsFragment.class.getCanonicalName() + " must be set");
                }
                return new CAFBM_CCF_CommentsFragmentSubcomponentImpl(this);
            }
        }

        /**
         * CommentsFragment injector for CommentsActivity.
         */
        private final class CAFBM_CCF_CommentsFragmentSubcomponentImpl
            implements CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent {
            private CAFBM_CCF_CommentsFragmentSubcomponentImpl(
                CAFBM_CCF_CommentsFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CommentsFragment fragment) {
                injectCommentsFragment(fragment);
            }

            /**
             * Sets the same three members as the MainActivity version; none of them depends on the
             * activity.
             */
            private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
                CommentsFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
                CommentsFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
                CommentsFragment_MembersInjector.injectCommentsAdapterFactory(
                    instance, getCommentsAdapterFactory());
                return instance;
            }

            /**
             * A new adapter factory per injection over the root's binding component provider.
             */
            private CommentsAdapterFactory getCommentsAdapterFactory() {
                return new CommentsAdapterFactory(providesCommentsDataBindingComponentProvider);
            }
        }

        /**
         * ParticipantsDialogFragment builder for CommentsActivity.
         */
        private final class CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder
            extends CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder {
            private ParticipantsDialogFragment seedInstance;

            @Override
            public void seedInstance(ParticipantsDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ParticipantsDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl(this);
            }
        }

        /**
         * ParticipantsDialogFragment injector for CommentsActivity.
         */
        private final class CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl
            implements CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent {
            private CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl(
                CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ParticipantsDialogFragment fragment) {
                injectParticipantsDialogFragment(fragment);
            }

            /**
             * Sets only the shared profile picture transaction.
             */
            private ParticipantsDialogFragment injectParticipantsDialogFragment(ParticipantsDialogFragment instance) {
                ParticipantsDialogFragment_MembersInjector.injectLoadProfilePictureTransaction(
                    instance, providesLoadProfilePictureTransactionProvider.get());
                return instance;
            }
        }

        /**
         * AddRemoveUsersFragment builder; only CommentsActivity's map contains this fragment.
         */
        private final class AddRemoveUsersFragmentSubcomponentBuilder
            extends CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent.Builder {
            private AddRemoveUsersFragment seedInstance;

            @Override
            public void seedInstance(AddRemoveUsersFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddRemoveUsersFragment.class.getCanonicalName() + " must be set");
                }
                return new AddRemoveUsersFragmentSubcomponentImpl(this);
            }
        }

        /**
         * AddRemoveUsersFragment injector.
         */
        private final class AddRemoveUsersFragmentSubcomponentImpl
            implements CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent {
            private AddRemoveUsersFragmentSubcomponentImpl(
                AddRemoveUsersFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddRemoveUsersFragment fragment) {
                injectAddRemoveUsersFragment(fragment);
            }

            /**
             * Sets the view model factory, the raw Application and the default preferences.
             */
            private AddRemoveUsersFragment injectAddRemoveUsersFragment(AddRemoveUsersFragment instance) {
                AddRemoveUsersFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
                AddRemoveUsersFragment_MembersInjector.injectApplication(instance, application);
                AddRemoveUsersFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
                return instance;
            }
        }
    }

  // Builder for one EULAActivity's subcomponent.
  private final class EulaActivitySubComponentBuilder extends EulaActivitySubComponent.Builder {
    /**
     * No setter assigns it, so build() always makes the default.
     */
    private PerActivityCommonModule perActivityCommonModule;

    private EULAActivity seedInstance;

    @Override
    public EulaActivitySubComponent build() {
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // Throws IllegalStateException naming EULAActivity when not seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(EULAActivity.class.getCanonicalName() + " must be set");
      }
      return new EulaActivitySubComponentImpl(this);
    }

    @Override
    public void seedInstance(EULAActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for EULAActivity with its own RxBus and FragmentManager. Its fragment
  // builder classes are inner classes declared here, separate from MainActivity's classes of the
  // same names.
  private final class EulaActivitySubComponentImpl implements EulaActivitySubComponent {
    private Provider<EULAActivity> seedInstanceProvider;

    /**
     * RxBus cached per EULAActivity; its fragments resolve the unqualified providesRXBusProvider
     * to this field.
     */
    private Provider<RxBus> providesRXBusProvider;

    /**
     * FragmentManager used by the search, smart feed, my charts and reminders adapter factories of
     * this activity's fragments.
     */
    private Provider<FragmentManager> activityFragmentManagerProvider;

    /**
     * The seeded EULAActivity exposed as AppCompatActivity.
     */
    private Provider<AppCompatActivity> baseActivityProvider;

    /**
     * The seventeen builder providers below mirror MainActivity's set.
     */
    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder> dataReminderDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder> reminderDialogFragmentKSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder> participantsDialogFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder> inviteUsersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder> commentsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder> myChartsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder> remindersManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder> smartFeedFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder> welcomeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder> summaryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder> userCrewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder> shareToUserFragmentSubcomponentBuilderProvider;

    /**
     * The constructor delegates all wiring to initialize.
     */
    private EulaActivitySubComponentImpl(EulaActivitySubComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Seventeen entries, the same classes as MainActivity's map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
          .put(
              ReminderDialogFragmentK.class,
              (Provider) reminderDialogFragmentKSubcomponentBuilderProvider)
          .put(
              DataReminderDialogFragment.class,
              (Provider) dataReminderDialogFragmentSubcomponentBuilderProvider)
          .put(
              ParticipantsDialogFragment.class,
              (Provider) participantsDialogFragmentSubcomponentBuilderProvider)
          .put(
              ShareToUserFragment.class,
              (Provider) shareToUserFragmentSubcomponentBuilderProvider)
          .put(
              InviteUsersFragment.class, (Provider) inviteUsersFragmentSubcomponentBuilderProvider)
          .put(
              RemindersManagerFragment.class,
              (Provider) remindersManagerFragmentSubcomponentBuilderProvider)
          .put(
              MyChartsFragment.class, (Provider) myChartsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher per injectEULAActivity call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each new LoginFragmentSubcomponentBuilder and the others here resolve to the member classes
     * of this subcomponent, so they bind to this activity's bus and FragmentManager.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EulaActivitySubComponentBuilder builder) {
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent
                .Builder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent
                .Builder
                get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.smartFeedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent
                .Builder
                get() {
              return new SmartFeedFragmentSubcomponentBuilder();
            }
          };
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent
                .Builder
                get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      this.welcomeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent
                .Builder
                get() {
              return new WelcomeFragmentSubcomponentBuilder();
            }
          };
      this.detailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CDF_DetailFragmentSubcomponentBuilder();
            }
          };
      this.summaryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CSF_SummaryFragmentSubcomponentBuilder();
            }
          };
      this.commentsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCommnetsFragment
                .CommentsFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CCF_CommentsFragmentSubcomponentBuilder();
            }
          };
      this.userFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder
                get() {
              return new UserFragmentSubcomponentBuilder();
            }
          };
      this.userCrewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent
                .Builder
                get() {
              return new UserCrewFragmentSubcomponentBuilder();
            }
          };
      this.reminderDialogFragmentKSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent
                .Builder
                get() {
              return new ReminderDialogFragmentKSubcomponentBuilder();
            }
          };
      this.dataReminderDialogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent
                .Builder
                get() {
              return new DataReminderDialogFragmentSubcomponentBuilder();
            }
          };
      this.participantsDialogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent
                .Builder
                get() {
              return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder();
            }
          };
      this.shareToUserFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent
                .Builder
                get() {
              return new ShareToUserFragmentSubcomponentBuilder();
            }
          };
      this.inviteUsersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent
                .Builder
                get() {
              return new InviteUsersFragmentSubcomponentBuilder();
            }
          };
      this.remindersManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent
                .Builder
                get() {
              return new RemindersManagerFragmentSubcomponentBuilder();
            }
          };
      this.myChartsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyChartsFragment
                .MyChartsFragmentSubcomponent
                .Builder
                get() {
              return new MyChartsFragmentSubcomponentBuilder();
            }
          };
      // Seed, activity view, RxBus and FragmentManager come last, after the builder providers.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast reuses the EULAActivity provider as Provider<AppCompatActivity>.
      this.baseActivityProvider = DoubleCheck.provider(
          (Provider) seedInstanceProvider);
      // RxBus from the module that build() always filled.
      this.providesRXBusProvider = DoubleCheck.provider(
          PerActivityCommonModule_ProvidesRXBusFactory.create(builder.perActivityCommonModule));
      // Needs baseActivityProvider, assigned two lines earlier.
      this.activityFragmentManagerProvider = DoubleCheck.provider(
          SupportActivityModule_ActivityFragmentManagerFactory.create(baseActivityProvider));
    }

    /**
     * Called by the activity dispatcher after build().
     */
    @Override
    public void inject(EULAActivity activity) {
      injectEULAActivity(activity);
    }

    /**
     * EULAActivity receives no view model factory: its injector sets the NightModeAwareActivity
     * members, the fragment dispatcher, the default preferences and SharedPreferencesUtils a
     * second time.
     */
    private EULAActivity injectEULAActivity(EULAActivity instance) {
      NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(
          instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
      NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(
          instance, DaggerAppComponent.this.providesRestrictionsProvider.get());
      // A fresh dispatcher over this subcomponent's seventeen-entry map.
      EULAActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      EULAActivity_MembersInjector.injectSharedPrefs(
          instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
      // The same cached object the NightModeAwareActivity injector already set.
      EULAActivity_MembersInjector.injectSharedPreferencesUtils(
          instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
      return instance;
    }

        /**
         * LoginFragment builder for EULAActivity.
         */
        private final class LoginFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
            private LoginFragment seedInstance;

            @Override
            public void seedInstance(LoginFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
                }
                return new LoginFragmentSubcomponentImpl(this);
            }
        }

        /**
         * LoginFragment injector for EULAActivity.
         */
        private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
            private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(LoginFragment fragment) {
                injectLoginFragment(fragment);
            }

            /**
             * RxBus here resolves to EULAActivity's bus; the other three members come from the
             * root.
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                LoginFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
                LoginFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
                LoginFragment_MembersInjector.injectGson(instance, provideSimpleGSONProvider.get());
                LoginFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
                return instance;
            }
        }

        /**
         * SearchFragment builder for EULAActivity.
         */
        private final class SearchFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder {
            private SearchFragment seedInstance;

            @Override
            public void seedInstance(SearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchFragmentSubcomponentImpl(this);
            }
        }

        /**
         * SearchFragment injector for EULAActivity.
         */
        private final class SearchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent {
            private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchFragment fragment) {
                injectSearchFragment(fragment);
            }

            /**
             * Same member order as under MainActivity, with the bus and FragmentManager taken from
             * EULAActivity.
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
             * The adapter factory receives EULAActivity's bus and FragmentManager providers.
             */
            private SearchAdapterFactory getSearchAdapterFactory() {
                return new SearchAdapterFactory(
                    providesRXBusProvider, (Provider) dxDViewModelFactoryProvider, activityFragmentManagerProvider, providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider);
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

    /**
     * SmartFeedFragment injector for EULAActivity.
     */
    private final class SmartFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent {
      private SmartFeedFragmentSubcomponentImpl(SmartFeedFragmentSubcomponentBuilder builder) {
      }

      /**
       * Adapter factory wired to EULAActivity's bus and FragmentManager plus four root providers.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(
            providesRXBusProvider, (Provider) dxDViewModelFactoryProvider, activityFragmentManagerProvider,
            providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider,
            providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(SmartFeedFragment fragment) {
        injectSmartFeedFragment(fragment);
      }

      /**
       * Five CommonFragment members, then six of SmartFeedFragment's own.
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
        SmartFeedFragment_MembersInjector.injectSmartFeedAdapterFactory(instance, getSmartFeedAdapterFactory());
        SmartFeedFragment_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
        SmartFeedFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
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

    /**
     * SplashFragment injector for EULAActivity.
     */
    private final class SplashFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * Nine members, only the RxBus of which is specific to this activity.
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

    // WelcomeFragment

    private final class WelcomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder {
      private WelcomeFragment seedInstance;

      @Override
      public void seedInstance(WelcomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WelcomeFragment.class.getCanonicalName() + " must be set");
        }
        return new WelcomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * WelcomeFragment injector for EULAActivity.
     */
    private final class WelcomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
      }

      /**
       * Sets the view model factory, the raw Application and EULAActivity's bus.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        WelcomeFragment_MembersInjector.injectApplication(instance, application);
        WelcomeFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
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

    /**
     * DetailFragment injector for EULAActivity.
     */
    private final class FBM_CDF_DetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private FBM_CDF_DetailFragmentSubcomponentImpl(FBM_CDF_DetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DetailFragment fragment) {
        injectDetailFragment(fragment);
      }

      /**
       * The SmartFeedRepository is newly built on each injection by the root's
       * getSmartFeedRepository().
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

    /**
     * SummaryFragment injector for EULAActivity.
     */
    private final class FBM_CSF_SummaryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
      private FBM_CSF_SummaryFragmentSubcomponentImpl(FBM_CSF_SummaryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
      }

      /**
       * Sets the cached view model factory into two fields and the executors.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        SummaryFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectViewModelFactorySummary(instance, dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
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

    /**
     * CommentsFragment injector for EULAActivity.
     */
    private final class FBM_CCF_CommentsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent {
      private FBM_CCF_CommentsFragmentSubcomponentImpl(FBM_CCF_CommentsFragmentSubcomponentBuilder builder) {
      }

      private CommentsAdapterFactory getCommentsAdapterFactory() {
        return new CommentsAdapterFactory(providesCommentsDataBindingComponentProvider);
      }

      @Override
      public void inject(CommentsFragment fragment) {
        injectCommentsFragment(fragment);
      }

      /**
       * Same three members as in the other activities.
       */
      private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
        CommentsFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        CommentsFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        CommentsFragment_MembersInjector.injectCommentsAdapterFactory(instance, getCommentsAdapterFactory());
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

    /**
     * UserFragment injector for EULAActivity.
     */
    private final class UserFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent {
      private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
      }

      /**
       * RxBus comes from EULAActivity, the rest from the root.
       */
      private UserFragment injectUserFragment(UserFragment instance) {
        UserFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
        UserFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        UserFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
        UserFragment_MembersInjector.injectSharedPreferencesUtils(instance, providesSharedPreferencesUtilsProvider.get());
        UserFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    /**
     * UserCrewFragment builder for EULAActivity.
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

    /**
     * UserCrewFragment injector for EULAActivity; the explicit DaggerAppComponent.this qualifiers
     * reach the root fields.
     */
    private final class UserCrewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent {
      private UserCrewFragmentSubcomponentImpl(UserCrewFragmentSubcomponentBuilder builder) {
      }

      /**
       * Both adapter factories share the root's transaction provider.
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
       * Sets the view model factory and two new adapter factories.
       */
      private UserCrewFragment injectUserCrewFragment(UserCrewFragment instance) {
        UserCrewFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        UserCrewFragment_MembersInjector.injectCrewAdapterFactory(instance, getCrewAdapterFactory());
        UserCrewFragment_MembersInjector.injectUsersAdapterFactory(instance, getUsersAdapterFactory());
        return instance;
      }
    }

    /**
     * ReminderDialogFragmentK builder for EULAActivity.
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
     * ReminderDialogFragmentK injector for EULAActivity.
     */
    private final class ReminderDialogFragmentKSubcomponentImpl
        implements FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent {
      private ReminderDialogFragmentKSubcomponentImpl(ReminderDialogFragmentKSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReminderDialogFragmentK fragment) {
        injectReminderDialogFragmentK(fragment);
      }

      /**
       * RxBus unqualified, so it is EULAActivity's; the other two members are root bindings.
       */
      private ReminderDialogFragmentK injectReminderDialogFragmentK(ReminderDialogFragmentK instance) {
        ReminderDialogFragmentK_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }

    /**
     * DataReminderDialogFragment builder for EULAActivity.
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
     * DataReminderDialogFragment injector for EULAActivity.
     */
    private final class DataReminderDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent {
      private DataReminderDialogFragmentSubcomponentImpl(DataReminderDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DataReminderDialogFragment fragment) {
        injectDataReminderDialogFragment(fragment);
      }

      /**
       * Only the bus and the view model factory are set.
       */
      private DataReminderDialogFragment injectDataReminderDialogFragment(DataReminderDialogFragment instance) {
        DataReminderDialogFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        DataReminderDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ParticipantsDialogFragment builder for EULAActivity.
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
     * ParticipantsDialogFragment injector for EULAActivity.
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
       * Only the profile picture transaction is set.
       */
      private ParticipantsDialogFragment injectParticipantsDialogFragment(ParticipantsDialogFragment instance) {
        ParticipantsDialogFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider.get());
        return instance;
      }
    }

    /**
     * ShareToUserFragment builder for EULAActivity.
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
     * ShareToUserFragment injector for EULAActivity.
     */
    private final class ShareToUserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent {
      private ShareToUserFragmentSubcomponentImpl(ShareToUserFragmentSubcomponentBuilder builder) {
      }

      /**
       * The adapter factory receives the root's transaction provider.
       */
      private ShareToUsersAdapterFactory getShareToUsersAdapterFactory() {
        return new ShareToUsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(ShareToUserFragment fragment) {
        injectShareToUserFragment(fragment);
      }

      /**
       * Five members; the raw Application comes from the root field assigned at the end of
       * initialize.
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
     * InviteUsersFragment builder for EULAActivity.
     */
    private final class InviteUsersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder {
      private InviteUsersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              InviteUsersFragment.class.getCanonicalName() + " must be set");
        }
        return new InviteUsersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteUsersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * InviteUsersFragment injector for EULAActivity.
     */
    private final class InviteUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent {
      private InviteUsersFragmentSubcomponentImpl(InviteUsersFragmentSubcomponentBuilder builder) {
      }

      /**
       * The adapter factory receives the root's transaction provider.
       */
      private InviteUsersAdapterFactory getInviteUsersAdapterFactory() {
        return new InviteUsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(InviteUsersFragment fragment) {
        injectInviteUsersFragment(fragment);
      }

      /**
       * Sets the view model factory, default preferences and a new adapter factory.
       */
      private InviteUsersFragment injectInviteUsersFragment(InviteUsersFragment instance) {
        InviteUsersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        InviteUsersFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        InviteUsersFragment_MembersInjector.injectInviteUsersAdapterFactory(instance, getInviteUsersAdapterFactory());
        return instance;
      }
    }

    /**
     * RemindersManagerFragment builder for EULAActivity.
     */
    private final class RemindersManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder {
      private RemindersManagerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RemindersManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new RemindersManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RemindersManagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * RemindersManagerFragment injector for EULAActivity.
     */
    private final class RemindersManagerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent {
      private RemindersManagerFragmentSubcomponentImpl(RemindersManagerFragmentSubcomponentBuilder builder) {
      }

      /**
       * The explicit EulaActivitySubComponentImpl.this qualifier makes plain that the
       * FragmentManager belongs to this activity.
       */
      private RemindersManagerAdapterFactory getRemindersManagerAdapterFactory() {
        return new RemindersManagerAdapterFactory((Provider) DaggerAppComponent.this.dxDViewModelFactoryProvider,
            EulaActivitySubComponentImpl.this.activityFragmentManagerProvider);
      }

      @Override
      public void inject(RemindersManagerFragment fragment) {
        injectRemindersManagerFragment(fragment);
      }

      /**
       * Sets RxBus, the view model factory and a new adapter factory.
       */
      private RemindersManagerFragment injectRemindersManagerFragment(RemindersManagerFragment instance) {
        RemindersManagerFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        RemindersManagerFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        RemindersManagerFragment_MembersInjector.injectRemindersManagerAdapterFactory(instance, getRemindersManagerAdapterFactory());
        return instance;
      }
    }

    /**
     * MyChartsFragment builder for EULAActivity.
     */
    private final class MyChartsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder {
      private MyChartsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyChartsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyChartsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyChartsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * MyChartsFragment injector for EULAActivity.
     */
    private final class MyChartsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent {
      private MyChartsFragmentSubcomponentImpl(MyChartsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Bus and FragmentManager from EULAActivity; the view model factory, utilities, SQL helper
       * and transaction from the root.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(EulaActivitySubComponentImpl.this.providesRXBusProvider,
            (Provider) DaggerAppComponent.this.dxDViewModelFactoryProvider,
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
       * CommonFragment members first, then seven of MyChartsFragment's own.
       */
      private MyChartsFragment injectMyChartsFragment(MyChartsFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, DaggerAppComponent.this.providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, DaggerAppComponent.this.providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        MyChartsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        MyChartsFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        MyChartsFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        MyChartsFragment_MembersInjector.injectSmartFeedAdapterFactory(instance, getSmartFeedAdapterFactory());
        MyChartsFragment_MembersInjector.injectSharedPrefs(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        MyChartsFragment_MembersInjector.injectTableDataSQLHelper(instance, DaggerAppComponent.this.providesTableDataSQLHelperProvider.get());
        MyChartsFragment_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }
  }

  // Builder for one DataActivity's subcomponent.
  private final class DataActivitySubComponentBuilder extends DataActivitySubComponent.Builder {
    /**
     * No setter assigns it, so build() always makes the default.
     */
    private PerActivityCommonModule perActivityCommonModule;

    private DataActivity seedInstance;

    @Override
    public DataActivitySubComponent build() {
      if (perActivityCommonModule == null) {
        this.perActivityCommonModule = new PerActivityCommonModule();
      }
      // Throws IllegalStateException naming DataActivity when not seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DataActivity.class.getCanonicalName() + " must be set");
      }
      return new DataActivitySubComponentImpl(this);
    }

    @Override
    public void seedInstance(DataActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for DataActivity, with its own RxBus and FragmentManager and the same
  // seventeen fragment builders as MainActivity and EULAActivity.
  private final class DataActivitySubComponentImpl implements DataActivitySubComponent {
    private Provider<DataActivity> seedInstanceProvider;

    private Provider<FragmentManager> activityFragmentManagerProvider;

    /**
     * RxBus cached per DataActivity; this activity and the fragments it hosts share it.
     */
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

    /**
     * The seeded DataActivity exposed as AppCompatActivity.
     */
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

    /**
     * The constructor delegates all wiring to initialize.
     */
    private DataActivitySubComponentImpl(DataActivitySubComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Seventeen entries, matching builderWithExpectedSize(17).
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * A new dispatcher per injectDataActivity call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The builder classes instantiated here are DataActivity's own inner classes, so their
     * fragments read this activity's bus and FragmentManager.
     */
    private void initialize(final DataActivitySubComponentBuilder builder) {
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.smartFeedFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.Builder get() {
              return new SmartFeedFragmentSubcomponentBuilder();
            }
          };
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder get() {
              return new SplashFragmentSubcomponentBuilder();
            }
          };
      this.welcomeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Builder get() {
              return new WelcomeFragmentSubcomponentBuilder();
            }
          };
      this.detailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder get() {
              return new FBM_CDF_DetailFragmentSubcomponentBuilder();
            }
          };
      this.summaryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder get() {
              return new FBM_CSF_SummaryFragmentSubcomponentBuilder();
            }
          };
      this.commentsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.Builder get() {
              return new FBM_CCF_CommentsFragmentSubcomponentBuilder();
            }
          };
      this.userFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder get() {
              return new UserFragmentSubcomponentBuilder();
            }
          };
      this.userCrewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.Builder get() {
              return new UserCrewFragmentSubcomponentBuilder();
            }
          };
      this.reminderDialogFragmentKSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeReminderDialogFragmentK.ReminderDialogFragmentKSubcomponent.Builder get() {
              return new ReminderDialogFragmentKSubcomponentBuilder();
            }
          };
      this.dataReminderDialogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDataReminderDialogFragment.DataReminderDialogFragmentSubcomponent.Builder get() {
              return new DataReminderDialogFragmentSubcomponentBuilder();
            }
          };
      this.participantsDialogFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder get() {
              return new FBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder();
            }
          };
      this.shareToUserFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.Builder get() {
              return new ShareToUserFragmentSubcomponentBuilder();
            }
          };
      this.inviteUsersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder get() {
              return new InviteUsersFragmentSubcomponentBuilder();
            }
          };
      this.remindersManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder get() {
              return new RemindersManagerFragmentSubcomponentBuilder();
            }
          };
      this.myChartsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder get() {
              return new MyChartsFragmentSubcomponentBuilder();
            }
          };
      // Here the RxBus is wired before the seed; it depends only on the module, so the order is
      // free.
      this.providesRXBusProvider =
          DoubleCheck.provider(
              PerActivityCommonModule_ProvidesRXBusFactory.create(
                  builder.perActivityCommonModule));
      // Wraps the seeded activity.
      this.seedInstanceProvider =
          InstanceFactory.create(builder.seedInstance);
      // The raw cast reuses the DataActivity provider as Provider<AppCompatActivity>.
      this.baseActivityProvider =
          DoubleCheck.provider(
              ((Provider) seedInstanceProvider));
      // The FragmentManager needs the activity provider on the line above.
      this.activityFragmentManagerProvider =
          DoubleCheck.provider(
              SupportActivityModule_ActivityFragmentManagerFactory.create(
                  baseActivityProvider));
    }

    /**
     * Called by the activity dispatcher after build().
     */
    @Override
    public void inject(DataActivity activity) {
      injectDataActivity(activity);
    }

    /**
     * NightModeAwareActivity and SsoActivity members, then the fragment dispatcher and this
     * activity's RxBus. DataActivity itself is given no FragmentManager, though its fragments'
     * adapter factories use one.
     */
    private DataActivity injectDataActivity(DataActivity instance) {
      NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(
          instance, providesSharedPreferencesUtilsProvider.get());
      NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(
          instance, providesRestrictionsProvider.get());
      SsoActivity_MembersInjector.injectViewModelFactory(
          instance, dxDViewModelFactoryProvider.get());
      DataActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DataActivity_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
      return instance;
    }

    /**
     * LoginFragment builder for DataActivity.
     */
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

    /**
     * LoginFragment injector for DataActivity.
     */
    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment instance) {
        injectLoginFragment(instance);
      }

      /**
       * Same four members as elsewhere, with DataActivity's bus.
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

    /**
     * SearchFragment injector for DataActivity.
     */
    private final class SearchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      /**
       * The adapter factory receives DataActivity's bus and FragmentManager providers.
       */
      private SearchAdapterFactory getSearchAdapterFactory() {
        return new SearchAdapterFactory(
            providesRXBusProvider,
            (Provider) dxDViewModelFactoryProvider,
            activityFragmentManagerProvider,
            providesSharedPreferencesUtilsProvider,
            providesTableDataSQLHelperProvider);
      }

      @Override
      public void inject(SearchFragment instance) {
        injectSearchFragment(instance);
      }

      /**
       * CommonFragment members, then the SearchFragment ones.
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

    /**
     * SmartFeedFragment injector for DataActivity.
     */
    private final class SmartFeedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent {
      private SmartFeedFragmentSubcomponentImpl(SmartFeedFragmentSubcomponentBuilder builder) {}

      /**
       * Six providers, two of them from DataActivity.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(
            providesRXBusProvider,
            (Provider) dxDViewModelFactoryProvider,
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
       * Eleven members in total, the bus from DataActivity.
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
        SmartFeedFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        SmartFeedFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        SmartFeedFragment_MembersInjector.injectApplication(instance, application);
        SmartFeedFragment_MembersInjector.injectSmartFeedAdapterFactory(
            instance, getSmartFeedAdapterFactory());
        SmartFeedFragment_MembersInjector.injectTableDataSQLHelper(
            instance, providesTableDataSQLHelperProvider.get());
        SmartFeedFragment_MembersInjector.injectSharedPreferencesUtils(
            instance, providesSharedPreferencesUtilsProvider.get());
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

    /**
     * SplashFragment injector for DataActivity.
     */
    private final class SplashFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SplashFragment instance) {
        injectSplashFragment(instance);
      }

      /**
       * Nine members; the auth interceptor, BaseUrlHolder and OAuthManager are the root's cached
       * instances.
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

    /**
     * WelcomeFragment injector for DataActivity.
     */
    private final class WelcomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WelcomeFragment instance) {
        injectWelcomeFragment(instance);
      }

      /**
       * Sets the view model factory, the raw Application and DataActivity's bus.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        WelcomeFragment_MembersInjector.injectApplication(instance, application);
        WelcomeFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        return instance;
      }
    }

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

    /**
     * DetailFragment injector for DataActivity.
     */
    private final class FBM_CDF_DetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private FBM_CDF_DetailFragmentSubcomponentImpl(
          FBM_CDF_DetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DetailFragment instance) {
        injectDetailFragment(instance);
      }

      /**
       * Each injection builds a new SmartFeedRepository through the root method.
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

    /**
     * SummaryFragment injector for DataActivity.
     */
    private final class FBM_CSF_SummaryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
      private FBM_CSF_SummaryFragmentSubcomponentImpl(FBM_CSF_SummaryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
      }

      /**
       * The same cached view model factory fills both fields.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        SummaryFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectViewModelFactorySummary(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        SummaryFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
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
     * CommentsFragment injector for DataActivity.
     */
    private final class FBM_CCF_CommentsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent {
      private FBM_CCF_CommentsFragmentSubcomponentImpl(FBM_CCF_CommentsFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new adapter factory over the root's binding component provider.
       */
      private CommentsAdapterFactory getCommentsAdapterFactory() {
        return new CommentsAdapterFactory(DaggerAppComponent.this.providesCommentsDataBindingComponentProvider);
      }

      @Override
      public void inject(CommentsFragment fragment) {
        injectCommentsFragment(fragment);
      }

      /**
       * Three members, none of them activity-scoped.
       */
      private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
        CommentsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        CommentsFragment_MembersInjector.injectSharedPrefs(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        CommentsFragment_MembersInjector.injectCommentsAdapterFactory(instance, getCommentsAdapterFactory());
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

    /**
     * UserFragment injector for DataActivity.
     */
    private final class UserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent {
      private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
      }

      /**
       * The explicit DataActivitySubComponentImpl.this qualifier selects this activity's bus.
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

    /**
     * UserCrewFragment injector for DataActivity.
     */
    private final class UserCrewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent {
      private UserCrewFragmentSubcomponentImpl(UserCrewFragmentSubcomponentBuilder builder) {
      }

      /**
       * Both adapter factories share the root's transaction provider.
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
       * Sets the view model factory and two new adapter factories.
       */
      private UserCrewFragment injectUserCrewFragment(UserCrewFragment instance) {
        UserCrewFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        UserCrewFragment_MembersInjector.injectCrewAdapterFactory(instance, getCrewAdapterFactory());
        UserCrewFragment_MembersInjector.injectUsersAdapterFactory(instance, getUsersAdapterFactory());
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

    /**
     * ReminderDialogFragmentK injector for DataActivity.
     */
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
       * Bus from DataActivity, view model factory and utilities from the root.
       */
      private ReminderDialogFragmentK injectReminderDialogFragmentK(
          ReminderDialogFragmentK instance) {
        ReminderDialogFragmentK_MembersInjector.injectRxBus(instance, DataActivitySubComponentImpl.this.providesRXBusProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        ReminderDialogFragmentK_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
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

    /**
     * DataReminderDialogFragment injector for DataActivity.
     */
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
       * Only the bus and the view model factory are set.
       */
      private DataReminderDialogFragment injectDataReminderDialogFragment(
          DataReminderDialogFragment instance) {
        DataReminderDialogFragment_MembersInjector.injectRxBus(instance, DataActivitySubComponentImpl.this.providesRXBusProvider.get());
        DataReminderDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        return instance;
      }
    }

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

    /**
     * ParticipantsDialogFragment injector for DataActivity.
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
       * Only the profile picture transaction is set.
       */
      private ParticipantsDialogFragment injectParticipantsDialogFragment(
          ParticipantsDialogFragment instance) {
        ParticipantsDialogFragment_MembersInjector.injectLoadProfilePictureTransaction(instance, DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider.get());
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

    /**
     * ShareToUserFragment injector for DataActivity.
     */
    private final class ShareToUserFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent {
      private ShareToUserFragmentSubcomponentImpl(
          ShareToUserFragmentSubcomponentBuilder builder) {
      }

      /**
       * The adapter factory receives the root's transaction provider.
       */
      private ShareToUsersAdapterFactory getShareToUsersAdapterFactory() {
        return new ShareToUsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(ShareToUserFragment fragment) {
        injectShareToUserFragment(fragment);
      }

      /**
       * Five members; the bus is DataActivity's.
       */
      private ShareToUserFragment injectShareToUserFragment(ShareToUserFragment instance) {
        ShareToUserFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        ShareToUserFragment_MembersInjector.injectRxBus(instance, DataActivitySubComponentImpl.this.providesRXBusProvider.get());
        ShareToUserFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        ShareToUserFragment_MembersInjector.injectSharedPreferencesUtils(instance, DaggerAppComponent.this.providesSharedPreferencesUtilsProvider.get());
        ShareToUserFragment_MembersInjector.injectShareToUsersAdapterFactory(instance, getShareToUsersAdapterFactory());
        return instance;
      }
    }

    private final class InviteUsersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.Builder {
      private InviteUsersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent
          build() {
        if(seedInstance == null) {
          throw new IllegalStateException(InviteUsersFragment.class.getCanonicalName() + " must be set");
        }
        return new InviteUsersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteUsersFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * InviteUsersFragment injector for DataActivity.
     */
    private final class InviteUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent {
      private InviteUsersFragmentSubcomponentImpl(InviteUsersFragmentSubcomponentBuilder builder) {
      }

      /**
       * The adapter factory receives the root's transaction provider.
       */
      private InviteUsersAdapterFactory getInviteUsersAdapterFactory() {
        return new InviteUsersAdapterFactory(DaggerAppComponent.this.providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(InviteUsersFragment fragment) {
        injectInviteUsersFragment(fragment);
      }

      /**
       * Sets the view model factory, default preferences and a new adapter factory.
       */
      private InviteUsersFragment injectInviteUsersFragment(InviteUsersFragment instance) {
        InviteUsersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.dxDViewModelFactoryProvider.get());
        InviteUsersFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesDefaultPreferenceManagerProvider.get());
        InviteUsersFragment_MembersInjector.injectInviteUsersAdapterFactory(instance, getInviteUsersAdapterFactory());
        return instance;
      }
    }

    private final class RemindersManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent.Builder {
      private RemindersManagerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RemindersManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new RemindersManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RemindersManagerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * RemindersManagerFragment injector for DataActivity.
     */
    private final class RemindersManagerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRemindersManagerFragment.RemindersManagerFragmentSubcomponent {
      private RemindersManagerFragmentSubcomponentImpl(RemindersManagerFragmentSubcomponentBuilder builder) {}

      /**
       * The adapter factory receives the view model factory provider and DataActivity's
       * FragmentManager provider.
       */
      private RemindersManagerAdapterFactory getRemindersManagerAdapterFactory() {
        return new RemindersManagerAdapterFactory(
            (Provider) dxDViewModelFactoryProvider, activityFragmentManagerProvider);
      }

      @Override
      public void inject(RemindersManagerFragment fragment) {
        injectRemindersManagerFragment(fragment);
      }

      /**
       * Sets RxBus, the view model factory and a new adapter factory.
       */
      private RemindersManagerFragment injectRemindersManagerFragment(RemindersManagerFragment instance) {
        RemindersManagerFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        RemindersManagerFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        RemindersManagerFragment_MembersInjector.injectRemindersManagerAdapterFactory(
            instance, getRemindersManagerAdapterFactory());
        return instance;
      }
    }

    private final class MyChartsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.Builder {
      private MyChartsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyChartsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyChartsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyChartsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * MyChartsFragment injector for DataActivity.
     */
    private final class MyChartsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent {
      private MyChartsFragmentSubcomponentImpl(MyChartsFragmentSubcomponentBuilder builder) {}

      /**
       * Bus and FragmentManager from DataActivity; the other four providers from the root.
       */
      private SmartFeedAdapterFactory getSmartFeedAdapterFactory() {
        return new SmartFeedAdapterFactory(
            providesRXBusProvider,
            (Provider) dxDViewModelFactoryProvider,
            activityFragmentManagerProvider,
            providesSharedPreferencesUtilsProvider,
            providesTableDataSQLHelperProvider,
            providesLoadProfilePictureTransactionProvider);
      }

      @Override
      public void inject(MyChartsFragment fragment) {
        injectMyChartsFragment(fragment);
      }

      /**
       * CommonFragment members first, then seven of MyChartsFragment's own.
       */
      private MyChartsFragment injectMyChartsFragment(MyChartsFragment instance) {
        CommonFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        CommonFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(
            instance, providesSmartFeedMyFeedDaoProvider.get());
        CommonFragment_MembersInjector.injectSmartFeedSharedDao(
            instance, providesSmartFeedSharedDaoProvider.get());
        CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        MyChartsFragment_MembersInjector.injectViewModelFactory(
            instance, dxDViewModelFactoryProvider.get());
        MyChartsFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
        MyChartsFragment_MembersInjector.injectApplication(instance, application);
        MyChartsFragment_MembersInjector.injectSmartFeedAdapterFactory(
            instance, getSmartFeedAdapterFactory());
        MyChartsFragment_MembersInjector.injectSharedPrefs(
            instance, providesDefaultPreferenceManagerProvider.get());
        MyChartsFragment_MembersInjector.injectTableDataSQLHelper(
            instance, providesTableDataSQLHelperProvider.get());
        MyChartsFragment_MembersInjector.injectSharedPreferencesUtils(
            instance, providesSharedPreferencesUtilsProvider.get());
        return instance;
      }
    }
  }

  // Builder for the content provider's subcomponent, seeded by the content provider dispatcher.
  private final class SingularityProviderSubcomponentBuilder
      extends ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent
          .Builder {
    private SingularityProvider seedInstance;

    @Override
    public ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent
        build() {
      // Throws IllegalStateException naming SingularityProvider when not seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SingularityProvider.class.getCanonicalName() + " must be set");
      }
      return new SingularityProviderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingularityProvider seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Content provider injector with no state of its own.
  private final class SingularityProviderSubcomponentImpl
      implements ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent {
    private SingularityProviderSubcomponentImpl(
        SingularityProviderSubcomponentBuilder builder) {}

    @Override
    public void inject(SingularityProvider provider) {
      injectSingularityProvider(provider);
    }

    /**
     * Sets the shared SQL helper, the same object the feed repositories and fragments use.
     */
    private SingularityProvider injectSingularityProvider(SingularityProvider instance) {
      SingularityProvider_MembersInjector.injectSqlHelper(
          instance, providesTableDataSQLHelperProvider.get());
      return instance;
    }
  }

  // Builder for ClearTableDataService's subcomponent.
  private final class ClearTableDataServiceSubcomponentBuilder
      extends ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder {
    private ClearTableDataService seedInstance;

    @Override
    public ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ClearTableDataService.class.getCanonicalName() + " must be set");
      }
      return new ClearTableDataServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClearTableDataService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // ClearTableDataService injector.
  private final class ClearTableDataServiceSubcomponentImpl
      implements ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent {
    private ClearTableDataServiceSubcomponentImpl(ClearTableDataServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ClearTableDataService service) {
      injectClearTableDataService(service);
    }

    /**
     * Four members: executors, search feed DAO, large JSON file manager and SQL helper. It is the
     * only consumer of the file manager.
     */
    private ClearTableDataService injectClearTableDataService(ClearTableDataService instance) {
      ClearTableDataService_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      ClearTableDataService_MembersInjector.injectSearchFeedDao(instance, providesSearchFeedDaoProvider.get());
      ClearTableDataService_MembersInjector.injectLargeJSONFileManager(instance, providesLargeJSONFileManagerProvider.get());
      ClearTableDataService_MembersInjector.injectTableDataSQLHelper(instance, providesTableDataSQLHelperProvider.get());
      return instance;
    }
  }

  // Builder for the geofence reminder intent service's subcomponent.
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

  // Its inject sets no members; it exists so that the dispatcher finds an entry for the class.
  private final class GeofenceReminderIntentServiceSubcomponentImpl
      implements
          ServiceModule_ContributesGeofenceReminderIntentService
              .GeofenceReminderIntentServiceSubcomponent {
    private GeofenceReminderIntentServiceSubcomponentImpl(
        GeofenceReminderIntentServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(GeofenceReminderIntentService service) {}
  }

  // Builder for the push notification job service's subcomponent.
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

  // Push notification job service injector.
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

    /**
     * Twelve members, all root bindings; the two repositories are built anew on every injection.
     */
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
      // A new SmartFeedRepository from getSmartFeedRepository().
      PushNotificationJobService_MembersInjector.injectSmartFeedRepository(
          instance, getSmartFeedRepository());
      // A new ChartRepository; this is getChartRepository()'s only call site.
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

  // Builder for the token update job service's subcomponent.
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

  // Token update job service injector.
  private final class UpdateTokenJobServiceSubcomponentImpl
      implements
          ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent {
    private UpdateTokenJobServiceSubcomponentImpl(
        UpdateTokenJobServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(UpdateTokenJobService service) {
      injectUpdateTokenJobService(service);
    }

    /**
     * Ten members, the same as the push service's minus the chart repository and the executors.
     */
    private UpdateTokenJobService injectUpdateTokenJobService(UpdateTokenJobService instance) {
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
      // A new SmartFeedRepository per injection.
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

  // Builder for the Wear message listener's subcomponent.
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

  // Wear message listener injector.
  private final class WearAppMessageListenerSubcomponentImpl
      implements
          ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent {
    private WearAppMessageListenerSubcomponentImpl(
        WearAppMessageListenerSubcomponentBuilder builder) {}

    @Override
    public void inject(WearAppMessageListener listener) {
      injectWearAppMessageListener(listener);
    }

    /**
     * Sets the user DAO and the simple Gson that LoginFragment and ServerService also use.
     */
    private WearAppMessageListener injectWearAppMessageListener(WearAppMessageListener instance) {
      WearAppMessageListener_MembersInjector.injectUserDao(instance, provideUserDaoProvider.get());
      WearAppMessageListener_MembersInjector.injectGson(instance, provideSimpleGSONProvider.get());
      return instance;
    }
  }

  // Builder for the authentication service's subcomponent.
  private final class AuthenticationServiceSubcomponentBuilder
      extends ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent
          .Builder {
    private AuthenticationService seedInstance;

    @Override
    public ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent
        build() {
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

  // Authentication service injector; it builds the authenticator the service receives.
  private final class AuthenticationServiceSubcomponentImpl
      implements
          ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent {
    private AuthenticationServiceSubcomponentImpl(
        AuthenticationServiceSubcomponentBuilder builder) {}

    /**
     * Constructs an AccountAuthenticator from the raw Application and then member-injects it, so a
     * new authenticator is produced for each call.
     */
    private AccountAuthenticator getAccountAuthenticator() {
      return injectAccountAuthenticator(
          AccountAuthenticator_Factory.newAccountAuthenticator(application));
    }

    @Override
    public void inject(AuthenticationService service) {
      injectAuthenticationService(service);
    }

    /**
     * Sets the cached OAuthManager and a new UserRepository from getUserRepository().
     */
    private AccountAuthenticator injectAccountAuthenticator(AccountAuthenticator instance) {
      AccountAuthenticator_MembersInjector.injectOAuthManager(
          instance, providesOAuthManagerProvider.get());
      // The repository is fully member-injected by getUserRepository() before it is handed over.
      AccountAuthenticator_MembersInjector.injectUserRepository(
          instance, getUserRepository());
      return instance;
    }

    /**
     * The authenticator is created and injected before the service receives it.
     */
    private AuthenticationService injectAuthenticationService(AuthenticationService instance) {
      AuthenticationService_MembersInjector.injectAuthenticator(
          instance, getAccountAuthenticator());
      return instance;
    }
  }

  // Builder for the date reminder receiver's subcomponent.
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

  // Date reminder receiver injector.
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

    /**
     * Sets the executors and the my-feed and shared-feed DAOs.
     */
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

  // Builder for the geofence reminder receiver's subcomponent.
  private final class GeofenceReminderBroadcastReceiverSubcomponentBuilder
      extends BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver
          .GeofenceReminderBroadcastReceiverSubcomponent.Builder {
    private GeofenceReminderBroadcastReceiver seedInstance;

    @Override
    public BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver
            .GeofenceReminderBroadcastReceiverSubcomponent
        build() {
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

  // Geofence reminder receiver injector.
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

    /**
     * Sets the same three members as the date reminder receiver.
     */
    private GeofenceReminderBroadcastReceiver injectGeofenceReminderBroadcastReceiver(
        GeofenceReminderBroadcastReceiver instance) {
      GeofenceReminderBroadcastReceiver_MembersInjector.injectAppExecutors(
          instance, appExecutorsProvider.get());
      GeofenceReminderBroadcastReceiver_MembersInjector.injectSmartFeedMyFeedDao(
          instance, providesSmartFeedMyFeedDaoProvider.get());
      GeofenceReminderBroadcastReceiver_MembersInjector.injectSmartFeedSharedDao(
          instance, providesSmartFeedSharedDaoProvider.get());
      return instance;
    }
  }
}
