package com.oracle.singularity.di;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.adapters.CommentsAdapterFactory;
import com.oracle.singularity.adapters.SearchAdapterFactory;
import com.oracle.singularity.di.common.PerActivityCommonModule;
import com.oracle.singularity.di.common.SupportActivityModule_ActivityFragmentManagerFactory;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeLoginFragment;
import com.oracle.singularity.di.ui.FragmentBuildersModule_ContributeSearcFragment;
import com.oracle.singularity.di.ui.comments.CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment;
import com.oracle.singularity.di.ui.comments.CommentsActivityFragmentBuilderModule_ContributeCommentsFragment;
import com.oracle.singularity.di.ui.comments.CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment;
import com.oracle.singularity.di.ui.comments.CommentsActivitySubComponent;
import com.oracle.singularity.di.ui.detail.DetailActivityFragmentBuilderModule_ContributeDetailFragment;
import com.oracle.singularity.di.ui.detail.DetailActivityFragmentBuilderModule_ContributeSummaryFragment;
import com.oracle.singularity.di.ui.detail.DetailActivitySubComponent;
import com.oracle.singularity.di.ui.eula.EulaActivitySubComponent;
import com.oracle.singularity.di.viewmodel.DxDViewModelFactory;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersFragment;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersFragment_MembersInjector;
import com.oracle.singularity.ui.comments.CommentsActivity;
import com.oracle.singularity.ui.comments.CommentsActivity_MembersInjector;
import com.oracle.singularity.ui.comments.CommentsFragment;
import com.oracle.singularity.ui.comments.CommentsFragment_MembersInjector;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.ui.detail.DetailActivity;
import com.oracle.singularity.ui.eula.EULAActivity;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.login.LoginFragment_MembersInjector;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment_MembersInjector;
import com.oracle.singularity.ui.search.SearchFragment;
import com.oracle.singularity.ui.search.SearchFragment_MembersInjector;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.RestrictionsHandler;
import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts further down are unchecked conversions, so the warnings are silenced for
 * the whole class.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerAppComponent implements AppComponent {

  private Provider<SharedPreferences> providesDefaultPreferenceManagerProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<SmartFeedMyFeedDao> providesSmartFeedMyFeedDaoProvider;

  private Provider<SmartFeedSharedDao> providesSmartFeedSharedDaoProvider;

  private Provider<TableDataSQLHelper> providesTableDataSQLHelperProvider;

  private Provider<DxDViewModelFactory> dxDViewModelFactoryProvider;

  private Provider<Gson> provideSimpleGSONProvider;

  private Application application;

  private Provider<LoadProfilePictureTransaction> providesLoadProfilePictureTransactionProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  private Provider<RestrictionsHandler> providesRestrictionsProvider;

  private Provider<CommentsDataBindingComponent> providesCommentsDataBindingComponentProvider;

    // Subcomponent for EULAActivity. Its fragment subcomponents use both its own providers and the
    // outer component's.
    private final class EulaActivitySubComponentImpl implements EulaActivitySubComponent {
        private Provider<FragmentManager> activityFragmentManagerProvider;

        private Provider<RxBus> providesRXBusProvider;

        /**
         * Collects the SearchFragment before build(). One builder yields one subcomponent.
         */
        private final class SearchFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.Builder {
            private SearchFragment seedInstance;

            @Override
            public void seedInstance(SearchFragment instance) {
                // checkNotNull throws NullPointerException right away on null, so a null fragment
                // never reaches build().
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent build() {
                // Reached only when seedInstance was never called. No subcomponent is created
                // without a fragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchFragmentSubcomponentImpl(this);
            }
        }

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

        private final class SearchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent {
            /**
             * The builder is accepted but nothing is read from it; none of these bindings depend
             * on the seed fragment.
             */
            private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchFragment fragment) {
                injectSearchFragment(fragment);
            }

            /**
             * CommonFragment fields are set before SearchFragment fields. The view model factory
             * and RxBus are each requested twice, once per injector, and every get() is a separate
             * request to its provider.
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
             * A new adapter factory is built for each injected fragment. It receives providers
             * rather than values, so it can request its dependencies when it builds adapters
             * instead of now.
             */
            private SearchAdapterFactory getSearchAdapterFactory() {
                return new SearchAdapterFactory(
                    providesRXBusProvider, dxDViewModelFactoryProvider, activityFragmentManagerProvider, providesSharedPreferencesUtilsProvider, providesTableDataSQLHelperProvider);
            }
        }

        private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
            private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(LoginFragment fragment) {
                injectLoginFragment(fragment);
            }

            /**
             * Every dependency is fetched at injection time. A provider that fails here leaves the
             * fragment partly injected.
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                LoginFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
                LoginFragment_MembersInjector.injectRxBus(instance, providesRXBusProvider.get());
                LoginFragment_MembersInjector.injectGson(instance, provideSimpleGSONProvider.get());
                LoginFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
                return instance;
            }
        }
    }

    // Builder for the EULA subcomponent. The module is optional and defaults to a new instance;
    // the activity is required.
    private final class EulaActivitySubComponentBuilder
    extends EulaActivitySubComponent.Builder {
        private EULAActivity seedInstance;

        private PerActivityCommonModule perActivityCommonModule;

        @Override
        public void seedInstance(EULAActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public EulaActivitySubComponent build() {
            // Fills in the module only when the caller supplied none, so a supplied module is
            // never replaced.
            if (perActivityCommonModule == null) {
                this.perActivityCommonModule = new PerActivityCommonModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(EULAActivity.class.getCanonicalName() + " must be set");
            }
            return new EulaActivitySubComponentImpl(this);
        }
    }

    // Subcomponent for CommentsActivity. It also serves the fragments hosted by that activity.
    private final class CommentsActivitySubComponentImpl implements CommentsActivitySubComponent {
        private Provider<AppCompatActivity> baseDetailActivityProvider;

        private Provider<CommentsActivity> seedInstanceProvider;

        private Provider<FragmentManager> activityFragmentManagerProvider;

        private Provider<CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Builder>
            commentsFragmentSubcomponentBuilderProvider;

        private Provider<CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.Builder>
            participantsDialogFragmentSubcomponentBuilderProvider;

        private Provider<CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent.Builder>
            addRemoveUsersFragmentSubcomponentBuilderProvider;

        /**
         * All provider fields stay null until initialize runs, so it has to finish before inject
         * can be called.
         */
        private CommentsActivitySubComponentImpl(CommentsActivitySubComponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Keyed by fragment class. A fragment class missing from this map gets no factory from it.
         */
        private Map<
                Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
            // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each fragment
            // class may appear only once. The map is rebuilt on every call.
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
         * Returns a new dispatching injector on every call. Each inject of the activity gets its
         * own.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Order matters. seedInstanceProvider must exist before baseDetailActivityProvider wraps
         * it, and that one must exist before the FragmentManager factory takes it. Reordering
         * would pass null providers.
         */
        private void initialize(final CommentsActivitySubComponentBuilder builder) {
            // Each get() returns a fresh builder, so every fragment gets its own subcomponent and
            // seed.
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
            // build() has already rejected a missing activity, so the instance wrapped here is
            // non-null.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The raw cast lets a Provider of CommentsActivity stand in for a Provider of
            // AppCompatActivity. DoubleCheck caches the first value returned.
            this.baseDetailActivityProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
            // Memoized, so everything in this subcomponent shares one FragmentManager for this
            // activity.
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
         * NightModeAwareActivity and SsoActivity fields are set before the CommentsActivity
         * fields, in that order.
         */
        private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
            NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(
                instance, providesSharedPreferencesUtilsProvider.get());
            NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(
                instance, providesRestrictionsProvider.get());
            SsoActivity_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
            // A new dispatching injector is passed on every inject, built from the fragment map
            // above.
            CommentsActivity_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfFragment());
            CommentsActivity_MembersInjector.injectFragmentManager(
                instance, activityFragmentManagerProvider.get());
            CommentsActivity_MembersInjector.injectLoadProfilePictureTransaction(
                instance, providesLoadProfilePictureTransactionProvider.get());
            return instance;
        }

        /**
         * The three fragment builders below follow the same rule: checkNotNull on seed, and an
         * IllegalStateException from build() when no seed was given.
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

        private final class CAFBM_CCF_CommentsFragmentSubcomponentImpl
            implements CommentsActivityFragmentBuilderModule_ContributeCommentsFragment.CommentsFragmentSubcomponent {
            private CAFBM_CCF_CommentsFragmentSubcomponentImpl(
                CAFBM_CCF_CommentsFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(CommentsFragment fragment) {
                injectCommentsFragment(fragment);
            }

            /**
             * Uses the default shared preferences, the same provider as LoginFragment and
             * AddRemoveUsersFragment.
             */
            private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
                CommentsFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
                CommentsFragment_MembersInjector.injectSharedPrefs(instance, providesDefaultPreferenceManagerProvider.get());
                CommentsFragment_MembersInjector.injectCommentsAdapterFactory(
                    instance, getCommentsAdapterFactory());
                return instance;
            }

            /**
             * A new adapter factory is built per injection. It holds the provider, not a binding
             * component instance.
             */
            private CommentsAdapterFactory getCommentsAdapterFactory() {
                return new CommentsAdapterFactory(providesCommentsDataBindingComponentProvider);
            }
        }

        private final class CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl
            implements CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent {
            private CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentImpl(
                CAFBM_CPDF_ParticipantsDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ParticipantsDialogFragment fragment) {
                injectParticipantsDialogFragment(fragment);
            }

            /**
             * Only the profile picture transaction is injected; this fragment takes nothing else
             * from the graph.
             */
            private ParticipantsDialogFragment injectParticipantsDialogFragment(ParticipantsDialogFragment instance) {
                ParticipantsDialogFragment_MembersInjector.injectLoadProfilePictureTransaction(
                    instance, providesLoadProfilePictureTransactionProvider.get());
                return instance;
            }
        }

        private final class AddRemoveUsersFragmentSubcomponentImpl
            implements CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent {
            private AddRemoveUsersFragmentSubcomponentImpl(
                AddRemoveUsersFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddRemoveUsersFragment fragment) {
                injectAddRemoveUsersFragment(fragment);
            }

            /**
             * The application is passed as a plain field value, not through a provider.
             */
            private AddRemoveUsersFragment injectAddRemoveUsersFragment(AddRemoveUsersFragment instance) {
                AddRemoveUsersFragment_MembersInjector.injectViewModelFactory(instance, dxDViewModelFactoryProvider.get());
                AddRemoveUsersFragment_MembersInjector.injectApplication(instance, application);
                AddRemoveUsersFragment_MembersInjector.injectSharedPreferences(instance, providesDefaultPreferenceManagerProvider.get());
                return instance;
            }
        }
    }

    // A null activity is rejected by checkNotNull in seedInstance; a missing one is rejected by
    // build().
    private final class CommentsActivitySubComponentBuilder
    extends CommentsActivitySubComponent.Builder {
        private CommentsActivity seedInstance;

        @Override
        public void seedInstance(CommentsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public CommentsActivitySubComponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CommentsActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentsActivitySubComponentImpl(this);
        }
    }

    // Subcomponent for DetailActivity. It keeps its own RxBus and FragmentManager providers,
    // separate from those of the other activity subcomponents.
    private final class DetailActivitySubComponentImpl implements DetailActivitySubComponent {
        private Provider<AppCompatActivity> baseDetailActivityProvider;

        private Provider<DetailActivity> seedInstanceProvider;

        private Provider<DetailActivityFragmentBuilderModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Builder>
            summaryFragmentSubcomponentBuilderProvider;

        private Provider<DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>
            detailFragmentSubcomponentBuilderProvider;

        private Provider<RxBus> providesRXBusProvider;

        private Provider<FragmentManager> activityFragmentManagerProvider;

        private DetailActivitySubComponentImpl(DetailActivitySubComponentBuilder builder) {
            initialize(builder);
        }
    }
}
