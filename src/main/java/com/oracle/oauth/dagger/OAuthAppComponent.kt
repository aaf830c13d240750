/*
 * Dagger singleton component built from AppModule and NetworkModule; it exposes the OAuth API and
 * the URL holder and fills @Inject fields in the management activity and in the login and logout
 * view models.
 */
package com.oracle.oauth.dagger

import com.oracle.oauth.api.OAuthApi
import com.oracle.oauth.model.UrlHolder
import com.oracle.oauth.ui.OAuthMgmtActivity
import com.oracle.oauth.viewmodel.LoginViewModel
import com.oracle.oauth.viewmodel.LogoutViewModel

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class, NetworkModule::class
    ]
)
interface OAuthAppComponent  {
    fun getOAuthApi(): OAuthApi
    fun inject(oAuthMgmtActivity: OAuthMgmtActivity)
    fun inject(loginViewModel: LoginViewModel)
    fun inject(logoutViewModel: LogoutViewModel)
    fun getUrlHolder(): UrlHolder
}
