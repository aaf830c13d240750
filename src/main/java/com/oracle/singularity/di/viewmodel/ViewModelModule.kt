/*
 * Each @Binds @IntoMap method below adds one entry to the ViewModel map: the key is the class
 * named in its ViewModelKey, and the value is a Provider that Dagger builds from that view model's
 * @Inject constructor. DxDViewModelFactory looks up a requested class in this map first, then
 * tries the first bound subclass, and only then falls back to reflection. MainActivity reaches
 * this map when its onCreate asks ViewModelProviders for MainActivityViewModel. Dagger generates
 * all the wiring from these abstract methods, and it rejects two methods with the same key at
 * compile time.
 */
package com.oracle.singularity.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel
import com.oracle.singularity.ui.comments.CommentsFragmentViewModel
import com.oracle.singularity.ui.common.SsoActivityViewModel
import com.oracle.singularity.ui.crew.UserCrewFragmentViewModel
import com.oracle.singularity.ui.detail.DetailFragmentViewModel
import com.oracle.singularity.ui.login.DemoViewModel
import com.oracle.singularity.ui.login.LoginFragmentViewModel
import com.oracle.singularity.ui.main.MainActivityViewModel
import com.oracle.singularity.ui.mycharts.MyChartsFragmentViewModel
import com.oracle.singularity.ui.reminders.DataReminderDialogFragmentViewModel
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentViewModel
import com.oracle.singularity.ui.remindersmanager.RemindersManagerViewModel
import com.oracle.singularity.ui.search.SearchFragmentViewModel
import com.oracle.singularity.ui.shareToUser.SharedToUserViewModel
import com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel
import com.oracle.singularity.ui.splash.SplashFragmentViewModel
import com.oracle.singularity.ui.user.UserFragmentViewModel
import com.oracle.singularity.ui.userInvite.InviteUsersViewModel
import com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel
import com.oracle.singularity.ui.welcome.WelcomeSlideViewModel
import com.oracle.singularity.viewmodels.FeedItemViewModel
import com.oracle.singularity.viewmodels.RemindersManagerItemViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The ViewModel map that DxDViewModelFactory receives (22 entries), and the factory itself as the
 * ViewModelProvider.Factory that activities and fragments inject. A view model missing here is
 * built by the factory from its constructor instead, so it gets no injected dependencies.
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: DxDViewModelFactory): ViewModelProvider.Factory

    /**
     * This is an exact key, so the factory's direct map lookup finds SsoActivityViewModel, and a
     * request for this base class never reaches the subclass search.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SsoActivityViewModel::class)
    abstract fun bindSsoActivityViewModel(viewModel: SsoActivityViewModel): ViewModel

    /**
     * MainActivity's onCreate requests this class through the factory. Without this entry the
     * request would reach newInstance and be built by reflection.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginFragmentViewModel::class)
    abstract fun bindLoginFragmentViewModel(viewModel: LoginFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchFragmentViewModel::class)
    abstract fun bindSearchFragmentViewModel(viewModel: SearchFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartFeedFragmentViewModel::class)
    abstract fun bindSmartFeedFragmentViewModel(viewModel: SmartFeedFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeFragmentViewModel::class)
    abstract fun bindWelcomeFragmentViewModel(viewModel: WelcomeFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeSlideViewModel::class)
    abstract fun bindWelcomeSlideViewModel(viewModel: WelcomeSlideViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserFragmentViewModel::class)
    abstract fun bindUserFragmentViewModel(viewModel: UserFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashFragmentViewModel::class)
    abstract fun bindSplashFragmentViewModel(viewModel: SplashFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserCrewFragmentViewModel::class)
    abstract fun bindUserCrewFragmentViewModel(viewModel: UserCrewFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharedToUserViewModel::class)
    abstract fun bindSharedToUserViewModel(viewModel: SharedToUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedItemViewModel::class)
    abstract fun bindFeedItemViewModel(viewModel: FeedItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReminderDialogFragmentViewModel::class)
    abstract fun bindReminderDialogFragmentViewModel(viewModel: ReminderDialogFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DataReminderDialogFragmentViewModel::class)
    abstract fun bindDataReminderDialogFragmentViewModel(viewModel: DataReminderDialogFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentsFragmentViewModel::class)
    abstract fun bindCommentsFragmentViewModel(viewModel: CommentsFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailFragmentViewModel::class)
    abstract fun bindDetailFragmentViewModel(viewModel: DetailFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InviteUsersViewModel::class)
    abstract fun bindInviteUsersViewModel(viewModel: InviteUsersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DemoViewModel::class)
    abstract fun bindDemoViewModel(viewModel: DemoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddRemoveUsersViewModel::class)
    abstract fun bindAddRemoveUsersViewModel(viewModel: AddRemoveUsersViewModel): ViewModel

    /**
     * These two are separate keys. The factory's fallback only matches subclasses of the requested
     * class, so a request for one of them never receives the other unless one extends it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RemindersManagerViewModel::class)
    abstract fun bindRemindersManagerViewModel(viewModel: RemindersManagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RemindersManagerItemViewModel::class)
    abstract fun bindRemindersManagerItemViewModel(viewModel: RemindersManagerItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyChartsFragmentViewModel::class)
    abstract fun bindMyChartsFragmentViewModel(viewModel: MyChartsFragmentViewModel): ViewModel
}
