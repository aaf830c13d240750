/*
 * Lists the fragments CommentsActivity can inject. CommentsActivitySubComponent installs this
 * module, so each @PerFragment injector becomes a child of that @PerActivity subcomponent and can
 * use its bindings, including the AppCompatActivity binding.
 */
package com.oracle.singularity.di.ui.comments

import com.oracle.common.di.scope.PerFragment
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersFragment
import com.oracle.singularity.ui.comments.CommentsFragment
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CommentsActivityFragmentBuilderModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeCommentsFragment(): CommentsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeParticipantsDialogFragment(): ParticipantsDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeAddRemoveUsersFragment(): AddRemoveUsersFragment
}
