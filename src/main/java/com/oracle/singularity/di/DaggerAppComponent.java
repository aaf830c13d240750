package com.oracle.singularity.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.CommentsDao;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.DxDDataBase;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.db.SingularityProvider;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.net.AcceptLanguageInterceptor;
import com.oracle.common.net.AuthInterceptor;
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
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;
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
import com.oracle.singularity.oauth.AuthenticationService;
import com.oracle.singularity.service.ClearTableDataService;
import com.oracle.singularity.service.PushNotificationJobService;
import com.oracle.singularity.service.UpdateTokenJobService;
import com.oracle.singularity.service.WearAppMessageListener;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel_Factory;
import com.oracle.singularity.ui.comments.CommentsActivity;
import com.oracle.singularity.ui.comments.CommentsFragmentViewModel_Factory;
import com.oracle.singularity.ui.common.SsoActivityViewModel_Factory;
import com.oracle.singularity.ui.crew.UserCrewFragmentViewModel_Factory;
import com.oracle.singularity.ui.detail.DetailActivity;
import com.oracle.singularity.ui.detail.DetailFragmentViewModel_Factory;
import com.oracle.singularity.ui.eula.EULAActivity;
import com.oracle.singularity.ui.login.DemoViewModel_Factory;
import com.oracle.singularity.ui.login.LoginFragmentViewModel_Factory;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.ui.main.MainActivityViewModel_Factory;
import com.oracle.singularity.ui.mycharts.MyChartsFragmentViewModel_Factory;
import com.oracle.singularity.ui.reminders.DataActivity;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragmentViewModel_Factory;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentViewModel_Factory;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerViewModel_Factory;
import com.oracle.singularity.ui.search.SearchFragmentViewModel_Factory;
import com.oracle.singularity.ui.shareToUser.SharedToUserViewModel_Factory;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel_Factory;
import com.oracle.singularity.ui.splash.SplashFragmentViewModel_Factory;
import com.oracle.singularity.ui.user.UserFragmentViewModel_Factory;
import com.oracle.singularity.ui.userInvite.InviteUsersViewModel_Factory;
import com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel_Factory;
import com.oracle.singularity.ui.welcome.WelcomeSlideViewModel_Factory;
import com.oracle.singularity.utils.GooglePlayUtils;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.RestrictionsHandler;
import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;
import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver;
import com.oracle.singularity.utils.reminders.GeofenceReminderBroadcastReceiver;
import com.oracle.singularity.utils.reminders.GeofenceReminderIntentService;
import com.oracle.singularity.viewmodels.FeedItemViewModel_Factory;
import com.oracle.singularity.viewmodels.RemindersManagerItemViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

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
 * Each dependency is held as a Provider, or as a concrete factory that is used in the same way.
 * Values are obtained through get() when they are needed, not stored as finished objects in these
 * fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> providesContextProvider;

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<Gson> provideSimpleGSONProvider;

  private Provider<OkHttpClient> providesSimpleOkHttpClientProvider;

  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  private Provider<HashMap<HttpUrl, List<Cookie>>> providesCookieStoreProvider;

  private Provider<CookieJar> providesCookieJarProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<AcceptLanguageInterceptor> providesAcceptLanguageInterceptorProvider;

  private MajelUrlInterceptor_Factory majelUrlInterceptorProvider;

  private Provider<ResponseInterceptor> providesInterceptorProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<BaseUrlHolder> providesBaseUrlHolderProvider;

  private Provider<Gson> provideMajelGSONProvider;

  private Provider<MajelService> providesMajelServiceProvider;

  private Provider<ServerService> providesServerServiceProvider;

  private Provider<UserService> providesUserServiceProvider;

  private Provider<DemoServerService> providesDemoServerServiceProvider;

  private Provider<ChartService> providesChartServiceProvider;

  private Provider<DxDDataBase> provideDbProvider;

  private Provider<CommentsDao> providesCommentsDaoProvider;

  private Provider<SearchFeedDao> providesSearchFeedDaoProvider;

  private Provider<SearchHistoryDao> provideSearchHistoryDaoProvider;

  private Provider<SmartFeedMyFeedDao> providesSmartFeedMyFeedDaoProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<SmartFeedSharedDao> providesSmartFeedSharedDaoProvider;

  private Provider<DefaultSmartFeedDao> providesDefaultSmartFeedDaoProvider;

  private Provider<OAuthManager> providesOAuthManagerProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private UserRepository_Factory userRepositoryProvider;

  private AutoCompleteRepository_Factory autoCompleteRepositoryProvider;

  private UserCompressionImageRepository_Factory userCompressionImageRepositoryProvider;

  private Provider<RestrictionsHandler> providesRestrictionsProvider;

  private Provider<GooglePlayUtils> providesGooglePlayUtilsProvider;

  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  private ServerRepository_Factory serverRepositoryProvider;

  private DemoServerRepository_Factory demoServerRepositoryProvider;

  private ChartRepository_Factory chartRepositoryProvider;

  private LoginRepository_Factory loginRepositoryProvider;

  private SmartFeedRepository_Factory smartFeedRepositoryProvider;

  private SearchFeedRepository_Factory searchFeedRepositoryProvider;

  private CommentsRepository_Factory commentsRepositoryProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private LoginFragmentViewModel_Factory loginFragmentViewModelProvider;

  private DemoViewModel_Factory demoViewModelProvider;

  /**
   * The application is kept both as the raw instance and as a Provider, so it can be passed
   * directly or wherever a Provider is expected.
   */
  private Application application;

  private Provider<Application> applicationProvider;

  private FeedItemViewModel_Factory feedItemViewModelProvider;

  private SmartFeedFragmentViewModel_Factory smartFeedFragmentViewModelProvider;

  private Provider<LargeJSONFileManager> providesLargeJSONFileManagerProvider;

  private UserFragmentViewModel_Factory userFragmentViewModelProvider;

  private UserCrewFragmentViewModel_Factory userCrewFragmentViewModelProvider;

  private DetailFragmentViewModel_Factory detailFragmentViewModelProvider;

  private SearchFragmentViewModel_Factory searchFragmentViewModelProvider;

  private MainActivityViewModel_Factory mainActivityViewModelProvider;

  private SsoActivityViewModel_Factory ssoActivityViewModelProvider;

  private RemindersManagerItemViewModel_Factory remindersManagerItemViewModelProvider;

  private RemindersManagerViewModel_Factory remindersManagerViewModelProvider;

  private DataReminderDialogFragmentViewModel_Factory dataReminderDialogFragmentViewModelProvider;

  private ReminderDialogFragmentViewModel_Factory reminderDialogFragmentViewModelProvider;

  private CommentsFragmentViewModel_Factory commentsFragmentViewModelProvider;

  private WelcomeFragmentViewModel_Factory welcomeFragmentViewModelProvider;

  private WelcomeSlideViewModel_Factory welcomeSlideViewModelProvider;

  private MyChartsFragmentViewModel_Factory myChartsFragmentViewModelProvider;

  private InviteUsersViewModel_Factory inviteUsersViewModelProvider;

  private SharedToUserViewModel_Factory sharedToUserViewModelProvider;

  private SplashFragmentViewModel_Factory splashFragmentViewModelProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  private Provider<MainActivitySubComponent.Builder> mainActivitySubComponentBuilderProvider;

  private Provider<DetailActivitySubComponent.Builder> detailActivitySubComponentBuilderProvider;

  private Provider<CommentsActivitySubComponent.Builder> commentsActivitySubComponentBuilderProvider;

  private Provider<EulaActivitySubComponent.Builder> eulaActivitySubComponentBuilderProvider;

  private Provider<DataActivitySubComponent.Builder> dataActivitySubComponentBuilderProvider;

  private Provider<ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent.Builder> singularityProviderSubcomponentBuilderProvider;

  private Provider<CommentsDataBindingComponent> providesCommentsDataBindingComponentProvider;

  private Provider<ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.Builder> clearTableDataServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributesGeofenceReminderIntentService.GeofenceReminderIntentServiceSubcomponent.Builder> geofenceReminderIntentServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributesPushNotificationJobService.PushNotificationJobServiceSubcomponent.Builder> pushNotificationJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent.Builder> updateTokenJobServiceSubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent.Builder> wearAppMessageListenerSubcomponentBuilderProvider;

  private Provider<ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent.Builder> authenticationServiceSubcomponentBuilderProvider;

  private Provider<BroadCastReceiverModule_ContributesDateReminderBroadcastReceiver.DateReminderBroadcastReceiverSubcomponent.Builder> dateReminderBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<BroadCastReceiverModule_ContributesGeofenceReminderBroadcastReceiver.GeofenceReminderBroadcastReceiverSubcomponent.Builder> geofenceReminderBroadcastReceiverSubcomponentBuilderProvider;

  /**
   * This maps each ViewModel class to a provider for it. A class missing from this map has no
   * provider reachable through it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private AddRemoveUsersViewModel_Factory addRemoveUsersViewModelProvider;

  /**
   * The constructor is private and does all its work through initialize, so the provider fields
   * are only valid once initialize has returned. Every getter below dereferences them, and calling
   * one earlier would throw NullPointerException.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * This is the only way to obtain a component, since the constructor is private; anything the
   * component needs from outside has to be handed to the returned builder.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Each call builds a fresh map. DispatchingAndroidInjector looks up the exact runtime class of
    // the instance being injected, so a subclass of one of these five activities finds no entry
    // unless it is listed itself. ImmutableMap.of throws IllegalArgumentException on a duplicate
    // key, so one activity class cannot be bound twice. The raw Provider casts let each
    // subcomponent builder provider stand in for a Provider of AndroidInjector.Factory; the
    // compiler does not check this, so a mismatched builder would fail only when it is used.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(MainActivity.class, (Provider) mainActivitySubComponentBuilderProvider, DetailActivity.class, (Provider) detailActivitySubComponentBuilderProvider, CommentsActivity.class, (Provider) commentsActivitySubComponentBuilderProvider, EULAActivity.class, (Provider) eulaActivitySubComponentBuilderProvider, DataActivity.class, (Provider) dataActivitySubComponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // A new injector is created on every call, wrapping a new activity map; nothing here caches
    // either of them.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    // The expected size of 6 matches the six puts below. It only pre-sizes the builder, so a wrong
    // number changes capacity, not contents. build() throws IllegalArgumentException if the same
    // service class is put twice. The same exact-class lookup and unchecked raw casts apply as in
    // the activity map.
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>builderWithExpectedSize(6).put(ClearTableDataService.class, (Provider) clearTableDataServiceSubcomponentBuilderProvider).put(GeofenceReminderIntentService.class, (Provider) geofenceReminderIntentServiceSubcomponentBuilderProvider).put(PushNotificationJobService.class, (Provider) pushNotificationJobServiceSubcomponentBuilderProvider).put(UpdateTokenJobService.class, (Provider) updateTokenJobServiceSubcomponentBuilderProvider).put(WearAppMessageListener.class, (Provider) wearAppMessageListenerSubcomponentBuilderProvider).put(AuthenticationService.class, (Provider) authenticationServiceSubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // A new service injector is created on every call from the six-entry service map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    // This map has two entries. ImmutableMap.of rejects duplicate keys, and lookup uses the exact
    // receiver class, so a subclass of either receiver is not matched.
    return ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of(DateReminderBroadcastReceiver.class, (Provider) dateReminderBroadcastReceiverSubcomponentBuilderProvider, GeofenceReminderBroadcastReceiver.class, (Provider) geofenceReminderBroadcastReceiverSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    // A new broadcast receiver injector is created on every call from the two-entry map above.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  private Map<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>> getMapOfClassOfAndProviderOfFactoryOf4() {
    // A single-entry map: SingularityProvider is the only content provider this component can
    // inject.
    return ImmutableMap.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>of(SingularityProvider.class, (Provider) singularityProviderSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    // A new content provider injector is created on every call from the single-entry map above.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf4());
  }

  private SmartFeedRepository getSmartFeedRepository() {
    // A new SmartFeedRepository is built on every call; this method keeps no copy. Whether the
    // DAOs, executors and service inside it are shared between calls depends on each provider, not
    // on this method. Arguments are positional and must follow the constructor's parameter order.
    return new SmartFeedRepository(providesMajelServiceProvider.get(), appExecutorsProvider.get(), providesDefaultSmartFeedDaoProvider.get(), providesSmartFeedMyFeedDaoProvider.get(), providesSmartFeedSharedDaoProvider.get(), providesTableDataSQLHelperProvider.get(), providesBaseUrlHolderProvider.get());
  }

  private ChartRepository getChartRepository() {
    // A new ChartRepository is built on every call, with the same positional-argument rule as the
    // other repository getters. It reads providesSharedPreferencesUtilsProvider, so that provider
    // must already be set before this is called.
    return new ChartRepository(providesChartServiceProvider.get(), providesBaseUrlHolderProvider.get(), appExecutorsProvider.get(), providesTableDataSQLHelperProvider.get(), providesSharedPreferencesUtilsProvider.get());
  }

  private UserRepository getUserRepository() {
    // The repository is constructed through the factory and then passed through
    // injectUserRepository before it is returned, so callers only ever receive it after that step.
    // The fourteen arguments are positional. Where two neighbours share a type, swapping them
    // would still compile, so keep the order in step with newUserRepository.
    return injectUserRepository(UserRepository_Factory.newUserRepository(providesUserServiceProvider.get(), provideUserDaoProvider.get(), appExecutorsProvider.get(), providesBaseUrlHolderProvider.get(), providesCommentsDaoProvider.get(), providesSearchFeedDaoProvider.get(), provideSearchHistoryDaoProvider.get(), providesSmartFeedMyFeedDaoProvider.get(), providesSmartFeedSharedDaoProvider.get(), providesDefaultSmartFeedDaoProvider.get(), providesTableDataSQLHelperProvider.get(), providesDefaultPreferenceManagerProvider.get(), providesOAuthManagerProvider.get(), authInterceptorProvider.get()));
  }
}
