/*
 * Implements Dagger's MembersInjector for BaseViewModelActivity of any view model type T. It holds
 * four Providers: three for fields inherited from BaseActivity and one for the view model factory.
 * injectMembers sets the inherited fields through BaseActivity_MembersInjector's static setters,
 * then sets the factory through its own setter.
 */
package com.veldatix.android.core.ui;

import app.viewmodel.ViewModelFactory;

import com.veldatix.android.domain.usecase.LocaleUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class BaseViewModelActivity_MembersInjector<T extends BaseViewModel>
        implements MembersInjector<BaseViewModelActivity<T>> {
    private final javax.inject.Provider<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider;

    private final javax.inject.Provider<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider;

    private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    public BaseViewModelActivity_MembersInjector(
            javax.inject.Provider<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider,
            javax.inject.Provider<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider,
            javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.mCheckIsLoggedInUseCaseProvider = mCheckIsLoggedInUseCaseProvider;
        this.mAdjustLanguageLocaleUseCaseProvider = mAdjustLanguageLocaleUseCaseProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(BaseViewModelActivity<T> instance) {
        // Delegating to BaseActivity's setters keeps one place that writes those fields. If
        // BaseActivity gains another injected field, this method must also call that field's
        // setter, or the field stays unset for these activities.
        BaseActivity_MembersInjector.injectMCheckIsLoggedInUseCase(instance, mCheckIsLoggedInUseCaseProvider.get());
        BaseActivity_MembersInjector.injectMAdjustLanguageLocaleUseCase(instance, mAdjustLanguageLocaleUseCaseProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Each Provider's get() runs once per injection, in this order. If one throws, the fields
        // after it, the factory included, are left unset.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * T is erased at runtime, so every BaseViewModel subtype gets an injector that behaves the
     * same; only the factory's type is fixed.
     */
    public static <T extends BaseViewModel> MembersInjector<BaseViewModelActivity<T>> create(
            javax.inject.Provider<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider,
            javax.inject.Provider<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider,
            javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new BaseViewModelActivity_MembersInjector<T>(mCheckIsLoggedInUseCaseProvider, mAdjustLanguageLocaleUseCaseProvider, androidInjectorProvider, viewModelFactoryProvider);
    }

    public static <T extends BaseViewModel> void injectViewModelFactory(
            BaseViewModelActivity<T> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
