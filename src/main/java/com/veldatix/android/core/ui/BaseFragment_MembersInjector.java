package com.veldatix.android.core.ui;

import dagger.android.DispatchingAndroidInjector;

import eg.a_2;

/**
 * Sets androidInjector on BaseFragment. The field is assigned directly from this package, so it
 * must not become private.
 */
public final class BaseFragment_MembersInjector implements a_2<BaseFragment> {
    private final gh.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public BaseFragment_MembersInjector(
            gh.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    public static a_2<BaseFragment> create(
            gh.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new BaseFragment_MembersInjector(androidInjectorProvider);
    }

    /**
     * BaseViewModelFragment_MembersInjector also calls this, so it must stay public and static.
     */
    public static void injectAndroidInjector(BaseFragment instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
