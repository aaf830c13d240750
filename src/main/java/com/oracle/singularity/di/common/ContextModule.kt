/*
 * Hands Dagger the Context passed in at construction, as one app-scoped Context binding.
 */
package com.oracle.singularity.di.common

import android.content.Context
import com.oracle.common.di.scope.PerApp
import dagger.Module
import dagger.Provides

@Module
class ContextModule(internal var mContext: Context) {
    @PerApp
    @Provides
    internal fun provideContext(): Context {
        return mContext
    }
}
