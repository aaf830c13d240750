/*
 * Android application class that, when the process starts, stores itself in the static instance
 * and builds the Dagger component from AppModule and NetworkModule. Reading either lateinit field
 * before onCreate runs throws.
 */
package com.oracle.oauth

import android.app.Application
import com.oracle.oauth.dagger.AppModule
import com.oracle.oauth.dagger.DaggerOAuthAppComponent
import com.oracle.oauth.dagger.NetworkModule
import com.oracle.oauth.dagger.OAuthAppComponent

open class OAuthApplication : Application() {

    companion object {
        lateinit var instance: OAuthApplication
    }

    lateinit var appComponent: OAuthAppComponent

    override fun onCreate() {
        super.onCreate()
        initOAuthApp()
    }

    private fun initOAuthApp() {
        instance = this
        appComponent = DaggerOAuthAppComponent.builder()
            .appModule(AppModule(this))
            .networkModule(NetworkModule())
            .build()
    }
}
