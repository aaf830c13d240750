/*
 * Shared base for the login and logout view models. init must run before anything else, because it
 * creates the custom tab manager that the tab builder and dispose use. It also finds the browser
 * package that every prepared intent is pinned to.
 */
package com.oracle.oauth.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import com.oracle.oauth.chromeTabs.CustomTabManager
import com.oracle.oauth.chromeTabs.CustomTabsHelper
import com.oracle.oauth.helper.AuthorizationHelper
import javax.inject.Inject

abstract class BaseAuthViewModel : ViewModel() {
    @Inject
    lateinit var authorizationHelper: AuthorizationHelper

    var chromePackageName: String? = null

    lateinit var mCustomTabManager : CustomTabManager

    open val TAG: String = LoginViewModel::class.java.simpleName

    fun init(context: Context) {
        mCustomTabManager = CustomTabManager(context)
        chromePackageName = CustomTabsHelper.getPackageNameToUse(context)
        // When no suitable package is found, nothing is bound and chromePackageName stays null,
        // which the subclasses treat as an unsupported device.
        chromePackageName?.let { mCustomTabManager.bind(it) }
    }

    fun createCustomTabsIntentBuilder(vararg possibleUris: Uri): CustomTabsIntent.Builder {
        return mCustomTabManager.createTabBuilder(*possibleUris)
    }

    fun prepareAuthorizationRequestIntent(uri: Uri, customTabsIntent: CustomTabsIntent): Intent {
        val intent = customTabsIntent.intent
        // Pinning the package sends the request to the browser that init found rather than letting
        // the system choose one.
        intent.setPackage(chromePackageName)
        intent.data = uri
        return intent
    }

    fun dispose() {
        mCustomTabManager.dispose()
    }
}
