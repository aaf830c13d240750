/*
 * Builds the @PerActivity injector for CommentsActivity from six modules. One binds the activity
 * as AppCompatActivity, and another supplies the fragment injectors it hosts.
 */
package com.oracle.singularity.di.ui.comments

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.di.common.PerActivityCommonModule
import com.oracle.singularity.di.common.SupportActivityModule
import com.oracle.singularity.di.ui.NightModeAwareActivityModule
import com.oracle.singularity.di.ui.SSOActivityModule
import com.oracle.singularity.ui.comments.CommentsActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * SSOActivityModule and NightModeAwareActivityModule declare their activity subcomponents.
 * Installing them here makes those subcomponents children of this one, nested under the
 * CommentsActivity graph.
 */
@PerActivity
@Subcomponent(
    modules = [
        PerActivityCommonModule::class,
        CommentsActivitySubcomponentModule::class,
        SupportActivityModule::class,
        CommentsActivityFragmentBuilderModule::class,
        SSOActivityModule::class,
        NightModeAwareActivityModule::class
    ]
)
interface CommentsActivitySubComponent : AndroidInjector<CommentsActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CommentsActivity>()
}
