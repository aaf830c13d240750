/*
 * An account-authenticator activity that adds no behaviour of its own.
 */
package com.oracle.singularity.oauth.ui

import android.accounts.AccountAuthenticatorActivity

class SigninActivity : AccountAuthenticatorActivity()
