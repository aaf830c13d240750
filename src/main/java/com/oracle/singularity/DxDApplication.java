package com.oracle.singularity;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.oauth.OAuthApplication;
import com.oracle.singularity.di.DaggerAppComponent;
import com.oracle.singularity.di.common.CommonNetModule;
import com.oracle.singularity.di.common.DefaultPreferenceManagerModule;
import com.oracle.singularity.di.common.Injectable;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasContentProviderInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * The app's Application. OAuthApplication.onCreate builds the sign-in module's component; this
 * class builds the app's own AppComponent and injects the activities and Injectable fragments that
 * the component knows.
 *
 * The component is built on first use rather than in onCreate: SingularityProvider is a
 * DaggerContentProvider, and content providers are created, and ask contentProviderInjector(),
 * before Application.onCreate runs.
 */
public class DxDApplication extends OAuthApplication implements HasActivityInjector, HasServiceInjector,
        HasBroadcastReceiverInjector, HasContentProviderInjector {

    // Set by DxDApplication_MembersInjector, which writes these fields directly.
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<ContentProvider> contentProviderDispatchingAndroidInjector;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    private volatile boolean needToInject = true;

    @Override
    public void onCreate() {
        super.onCreate();
        injectIfNecessary();
        registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());
    }

    /**
     * Builds the component and injects this application once; later calls do nothing.
     */
    private void injectIfNecessary() {
        if (needToInject) {
            synchronized (this) {
                if (needToInject) {
                    DaggerAppComponent.builder()
                            .application(this)
                            .commonNetModule(new CommonNetModule())
                            .defaultPreferenceManagerModule(new DefaultPreferenceManagerModule())
                            .build()
                            .inject(this);
                    needToInject = false;
                }
            }
        }
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        injectIfNecessary();
        return dispatchingAndroidInjector;
    }

    @Override
    public DispatchingAndroidInjector<Service> serviceInjector() {
        injectIfNecessary();
        return serviceDispatchingAndroidInjector;
    }

    @Override
    public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        injectIfNecessary();
        return broadcastReceiverDispatchingAndroidInjector;
    }

    @Override
    public DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
        injectIfNecessary();
        return contentProviderDispatchingAndroidInjector;
    }

    /**
     * onActivityCreated runs inside Activity.onCreate, that is during the super.onCreate call of
     * NightModeAwareActivity, so the injected fields are set before that class and its subclasses
     * read them.
     */
    private final class ActivityInjectionCallbacks implements ActivityLifecycleCallbacks {
        private final FragmentInjectionCallbacks fragmentCallbacks = new FragmentInjectionCallbacks();

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof HasSupportFragmentInjector) {
                // Fails loudly when such an activity has no subcomponent in the component's map.
                AndroidInjection.inject(activity);
            } else {
                // Only activities with a subcomponent are injected; the others (the OAuth and
                // sign-in activities, for instance) are left alone.
                activityInjector().maybeInject(activity);
            }
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    /**
     * Injects every Injectable fragment, child fragments included, before its onAttach and
     * onCreate. The injector is the supportFragmentInjector() of the nearest parent fragment,
     * activity or application that has one.
     */
    private static final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            if (f instanceof Injectable) {
                AndroidSupportInjection.inject(f);
            }
        }
    }
}
