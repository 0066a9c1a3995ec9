/*
 * Implements Dagger's MembersInjector for BaseViewModelFragment of any view model type T. It sets
 * two fields: the androidInjector inherited from BaseFragment and the view model factory. It
 * stores one Provider for each and calls get() on both during every injectMembers call.
 */
package com.veldatix.android.core.ui;

import app.viewmodel.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class BaseViewModelFragment_MembersInjector<T extends BaseViewModel>
        implements MembersInjector<BaseViewModelFragment<T>> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    public BaseViewModelFragment_MembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(BaseViewModelFragment<T> instance) {
        // The inherited field goes through BaseFragment_MembersInjector's static setter, so that
        // class stays its single writer. The factory is set afterwards, so a Provider that throws
        // here leaves the factory unset.
        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static <T extends BaseViewModel> MembersInjector<BaseViewModelFragment<T>> create(
            javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new BaseViewModelFragment_MembersInjector<T>(androidInjectorProvider, viewModelFactoryProvider);
    }

    public static <T extends BaseViewModel> void injectViewModelFactory(
            BaseViewModelFragment<T> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
