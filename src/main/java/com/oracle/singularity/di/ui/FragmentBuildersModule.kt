/*
 * Declares which fragments and dialog fragments dagger-android can inject. Each method generates a
 * small subcomponent for one fragment class and adds its factory to a map keyed by that class.
 * Injecting a fragment looks up its class in that map and builds a fresh subcomponent for the
 * fragment instance. A fragment class missing from this list has no injector in any component that
 * installs this module.
 */
package com.oracle.singularity.di.ui

import com.oracle.common.di.scope.PerFragment
import com.oracle.singularity.ui.comments.CommentsFragment
import com.oracle.singularity.ui.crew.UserCrewFragment
import com.oracle.singularity.ui.detail.DetailFragment
import com.oracle.singularity.ui.login.LoginFragment
import com.oracle.singularity.ui.mycharts.MyChartsFragment
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment
import com.oracle.singularity.ui.search.SearchFragment
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment
import com.oracle.singularity.ui.splash.SplashFragment
import com.oracle.singularity.ui.summary.SummaryFragment
import com.oracle.singularity.ui.user.UserFragment
import com.oracle.singularity.ui.userInvite.InviteUsersFragment
import com.oracle.singularity.ui.welcome.WelcomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeWelcomeFragment(): WelcomeFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeUserFragment(): UserFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeSplashFragment(): SplashFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeSearcFragment(): SearchFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeDetailFragment(): DetailFragment

    /**
     * CommentsFragment and ParticipantsDialogFragment also appear in
     * CommentsActivityFragmentBuilderModule. Injector maps are keyed by class, so the two modules
     * must not meet in one component graph, or Dagger reports a duplicate map key.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeCommnetsFragment(): CommentsFragment

    /**
     * Dialog fragments go through the same map as plain fragments, because lookup uses only the
     * class.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeDataReminderDialogFragment(): DataReminderDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeParticipantsDialogFragment(): ParticipantsDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeReminderDialogFragmentK(): ReminderDialogFragmentK

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeRemindersManagerFragment(): RemindersManagerFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeInviteUsersFragment(): InviteUsersFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeSummaryFragment(): SummaryFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeSmartFeedFragment(): SmartFeedFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeMyChartsFragment(): MyChartsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeUserCrewFragment(): UserCrewFragment

    /**
     * The last entry follows the same pattern, so a new fragment is added with another scoped
     * method like this.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeShareToUserFragment():ShareToUserFragment


}
