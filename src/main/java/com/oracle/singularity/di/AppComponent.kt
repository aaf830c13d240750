/*
 * Declares the app-wide Dagger component, which assembles the listed modules under the PerApp
 * scope and injects into DxDApplication. Its builder takes the Application plus ready-made
 * CommonNetModule and DefaultPreferenceManagerModule objects and binds each as an instance in the
 * graph. All three must be set before build, or build throws.
 */
package com.oracle.singularity.di

import android.app.Application
import com.oracle.common.di.scope.PerApp
import com.oracle.singularity.DxDApplication
import com.oracle.singularity.di.common.CommonNetModule
import com.oracle.singularity.di.common.DefaultPreferenceManagerModule
import com.oracle.singularity.di.ui.comments.CommentsActivityModule
import com.oracle.singularity.di.ui.data.DataActivityModule
import com.oracle.singularity.di.ui.detail.DetailActivityModule
import com.oracle.singularity.di.ui.eula.EulaActivityModule
import com.oracle.singularity.di.ui.main.MainActivityModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

@PerApp
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, MainActivityModule::class,
    DetailActivityModule::class, CommentsActivityModule::class, EulaActivityModule::class, DataActivityModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(app: Application): Builder

        @BindsInstance
        fun commonNetModule(networkModule: CommonNetModule): Builder

        @BindsInstance
        fun defaultPreferenceManagerModule(preferenceManagerModule: DefaultPreferenceManagerModule): Builder

        fun build(): AppComponent
    }

    /**
     * Fills the injected members of DxDApplication; it must run after build and before those
     * members are read.
     */
    fun inject(app: DxDApplication)

}
