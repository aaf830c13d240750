/*
 * Dagger module that hands out the Application as the Context and builds one AppExecutors and one
 * AuthorizationHelper per component, the helper taking the singleton UrlHolder that NetworkModule
 * provides.
 */
package com.oracle.oauth.dagger

import android.app.Application
import android.content.Context

import com.oracle.oauth.helper.AuthorizationHelper
import com.oracle.oauth.model.UrlHolder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class AppModule(val application: Application) {

    @Provides
    @Singleton
    fun providesContext(): Context {
        // Returning the Application means every injected Context outlives any single Activity.
        return application
    }

    @Provides
    @Singleton
    fun providesAppExecutor(): AppExecutors {
        return AppExecutors()
    }

    @Provides
    @Singleton
    fun providesAuthorizationHelper(urlHolder: UrlHolder): AuthorizationHelper {
        return AuthorizationHelper(urlHolder)
    }
}
