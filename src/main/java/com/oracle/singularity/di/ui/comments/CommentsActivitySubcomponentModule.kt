/*
 * Binds the injected CommentsActivity as AppCompatActivity across its @PerActivity subcomponent,
 * so bindings asking for an AppCompatActivity get this instance.
 */
package com.oracle.singularity.di.ui.comments

import androidx.appcompat.app.AppCompatActivity

import com.oracle.common.di.scope.PerActivity
import com.oracle.singularity.ui.comments.CommentsActivity

import dagger.Binds
import dagger.Module

@Module
interface CommentsActivitySubcomponentModule {
    @Binds
    @PerActivity
    fun baseDetailActivity(activity: CommentsActivity): AppCompatActivity
}
