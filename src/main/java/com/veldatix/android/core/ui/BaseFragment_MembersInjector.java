/*
 * Implements Dagger's MembersInjector for BaseFragment. Each injectMembers call fetches a
 * DispatchingAndroidInjector from the stored Provider and writes it into the fragment's
 * androidInjector field.
 */
package com.veldatix.android.core.ui;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public BaseFragment_MembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    public static MembersInjector<BaseFragment> create(
            javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new BaseFragment_MembersInjector(androidInjectorProvider);
    }

    /**
     * Static so that BaseViewModelFragment_MembersInjector can set the inherited field with the
     * same code. The value, null included, is assigned without checks.
     */
    public static void injectAndroidInjector(BaseFragment instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
