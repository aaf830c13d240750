package com.oracle.common.net;

import dagger.internal.Factory;

/**
 * Dagger Factory to create AuthInterceptor objects.
 */
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {

    // Shared instance of the factory
    private static final AuthInterceptor_Factory INSTANCE = new AuthInterceptor_Factory();
    /**
     * Returns a new AuthInterceptor on every call. The factory itself keeps no state.
     */
    @Override
    public AuthInterceptor get() {
        return provideInstance();
    }

    public static AuthInterceptor provideInstance() {
        return new AuthInterceptor();
    }

    /**
     * Always returns the same shared factory, which is fine because the factory holds no state.
     */
    public static AuthInterceptor_Factory create() {
        return INSTANCE;
    }

    /**
     * Obtain a new AuthInterceptor object
     * @return AuthInterceptor newly created AuthInterceptor object
     */
    public static AuthInterceptor newAuthInterceptor() {
        return new AuthInterceptor();
    }

}
