/*
 * Dagger factory that hands out the DateUtils2 built by AppUpdateModule.provideDateUtils(). The
 * module is kept in the field named component, and get() calls it again on each request.
 */
package com.veldatix.android.di.module;

import com.veldatix.commonlibrary.utils.DateUtils2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateUtils2Factory implements Factory<DateUtils2> {
    public final AppUpdateModule component;

    public DateUtils2Factory(AppUpdateModule component) {
        this.component = component;
    }

    @Override
    public DateUtils2 get() {
        return provideDateUtils2(component);
    }

    public static DateUtils2Factory create(AppUpdateModule component) {
        return new DateUtils2Factory(component);
    }

    /**
     * Proxies {@link AppUpdateModule#provideDateUtils()}.
     */
    public static DateUtils2 provideDateUtils2(AppUpdateModule instance) {
        // Rejects a null return with NullPointerException instead of injecting it.
        return Preconditions.checkNotNullFromProvides(instance.provideDateUtils());
    }
}
