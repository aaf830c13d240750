/*
 * Declares CommentsActivity's subcomponent and binds its builder into the activity injector map
 * under the CommentsActivity class key. This is how injecting that activity finds its
 * subcomponent.
 */
package com.oracle.singularity.di.ui.comments

import android.app.Activity

import com.oracle.singularity.ui.comments.CommentsActivity

import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

@Module(subcomponents = [CommentsActivitySubComponent::class])
abstract class CommentsActivityModule {
    @Binds
    @IntoMap
    @ActivityKey(CommentsActivity::class)
    abstract fun bindCommentsActivityInjectorFactory(builder: CommentsActivitySubComponent.Builder):
            AndroidInjector.Factory<out Activity>
}
