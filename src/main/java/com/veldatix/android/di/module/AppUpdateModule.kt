/*
 * Supplies a DateUtils2; with no scope, each injection site gets a new one.
 */
package com.veldatix.android.di.module

import com.veldatix.commonlibrary.utils.DateUtils2
import dagger.Module
import dagger.Provides

@Module
class AppUpdateModule {

    @Provides
    fun provideDateUtils(): DateUtils2 = DateUtils2()
}
