/*
 * Creates one RxBus per activity scope, shared by every injection within that activity's
 * component.
 */
package com.oracle.singularity.di.common

import com.oracle.common.di.scope.PerActivity
import com.oracle.common.utils.RxBus
import dagger.Module
import dagger.Provides

@Module
class PerActivityCommonModule {
    @Provides
    @PerActivity
    fun providesRXBus(): RxBus {
        return RxBus()
    }
}
