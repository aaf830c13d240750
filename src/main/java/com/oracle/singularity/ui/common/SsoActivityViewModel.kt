/*
 * Keeps the single sign-on state for a screen: it reads client id, scope and IDCS url from the
 * OAuth account, fetches the IDCS server config on request, and stores new tokens. getSSOInfo
 * fills clientID, scope and idcsURL, which updateUserTokens later saves as connection info, so
 * calling it first keeps empty strings out of the account. idcsConfigLiveData emits nothing until
 * getIDCSInfo sets the trigger.
 */
package com.oracle.singularity.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.oracle.common.db.UserDao
import com.oracle.common.models.LoggedUserModel
import com.oracle.common.models.Resource
import com.oracle.common.models.oauth.IdcsConfig
import com.oracle.common.net.AuthInterceptor
import com.oracle.common.net.util.BaseUrlHolder
import com.oracle.common.oauth.OAuthConstants
import com.oracle.common.oauth.OAuthManager
import com.oracle.common.repository.ServerRepository
import com.oracle.common.utils.AbsentLiveData
import com.oracle.oauth.model.TokenResponse
import javax.inject.Inject

class SsoActivityViewModel @Inject constructor(
): ViewModel() {

    @Inject
    lateinit var baseUrlHolder: BaseUrlHolder

    @Inject
    lateinit var serverRepository: ServerRepository

    @Inject
    lateinit var oAuthManager: OAuthManager

    @Inject
    lateinit var mainInterceptor: AuthInterceptor

    @Inject
    lateinit var userDao: UserDao

    private val triggerGetIDCSServerConfig = MutableLiveData<Boolean>()
    lateinit var idcsConfigLiveData: LiveData<Resource<IdcsConfig>>

    var isLoginActivityCalled: Boolean = false
    var loggedUserModel: LoggedUserModel? = null

    //SSO Related
    var clientID: String = ""
    var scope: String = ""
    var idcsURL: String = ""

    init {
        // Each time the trigger is set, true starts a new repository fetch and false switches to
        // an absent source.
        idcsConfigLiveData = triggerGetIDCSServerConfig.switchMap {
            if (it) {
                serverRepository.getIDCSConfig()
            } else {
                AbsentLiveData.create()
            }
        }
    }

    fun getIDCSInfo(){
        triggerGetIDCSServerConfig.value = true
    }

    fun isSSOValid():Boolean{
        val account = oAuthManager.account
        return (oAuthManager.isAccessTokenValid(account))
    }

    // Configured when the account exists and holds client id, scope and server url
    fun isSSOConfigured(): Boolean {
        val account = oAuthManager.account
        return (oAuthManager.isAccountExist() &&
                oAuthManager.getUserData(account, "user.oauth.clientid") != null &&
                oAuthManager.getUserData(account, "user.oauth.scope") != null &&
                oAuthManager.getUserData(account, "user.server.url") != null)
    }

    fun getSSOInfo(){
        val account = oAuthManager.account
        // A missing key gives the text "null" here, because toString on a null value returns that
        // word, not an empty string.
        clientID = oAuthManager.getUserData(account, "user.oauth.clientid").toString()
        scope =   oAuthManager.getUserData(account, "user.oauth.scope").toString()
        idcsURL =  oAuthManager.getUserData(account, "user.idcs.url").toString()
        // Copies the url into the injected holder as well as keeping it in this model.
        baseUrlHolder.idcsURL = idcsURL
    }

    /**
     * Updates the User tokens
     * @param response Instance of TokenResponse
     */
    fun updateUserTokens(response: TokenResponse) {
        // The id token is saved as empty, and expires_in is widened to Long, so 3600 becomes
        // 3600L.
        updateUserTokens("",
            response.access_token,
            response.expires_in.toLong())
    }

    private fun updateUserTokens(idToken: String,
                                 accessToken: String,
                                 accessTokenExpiration: Long?) {
        // With no account, nothing is stored in the account, but the interceptor below still gets
        // the new token.
        oAuthManager.account?.let { acc ->
            oAuthManager.setTokens(acc,
                idToken,
                accessToken,
                "",
                OAuthConstants.TokenTypes.BEARER.value,
                accessTokenExpiration)

            oAuthManager.setSSOConnectionInfo(acc,
                loggedUserModel?.connection?.completeHost ?: "",
                clientID,
                scope,
                idcsURL)
        }

        mainInterceptor.updateAccessToken(accessToken)
    }

    fun getUser(): LiveData<LoggedUserModel> {
        return userDao.user
    }
}
