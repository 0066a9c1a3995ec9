package com.veldatix.android.core.ui;

import app.viewmodel.ViewModelFactory;

import com.veldatix.android.domain.usecase.LocaleUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

import dagger.android.DispatchingAndroidInjector;

import eg.a_2;

/**
 * Injects the BaseActivity fields through BaseActivity_MembersInjector's static setters, then sets
 * viewModelFactory. A field added to BaseActivity has to be added here as well.
 */
public final class BaseViewModelActivity_MembersInjector<T extends BaseViewModel>
        implements a_2<BaseViewModelActivity<T>> {
    private final gh.a_2<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider;

    private final gh.a_2<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider;

    private final gh.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final gh.a_2<ViewModelFactory> viewModelFactoryProvider;

    public BaseViewModelActivity_MembersInjector(
            gh.a_2<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider,
            gh.a_2<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider,
            gh.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            gh.a_2<ViewModelFactory> viewModelFactoryProvider) {
        this.mCheckIsLoggedInUseCaseProvider = mCheckIsLoggedInUseCaseProvider;
        this.mAdjustLanguageLocaleUseCaseProvider = mAdjustLanguageLocaleUseCaseProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Inherited fields are set first and viewModelFactory last. Each provider's get() runs once
     * per injection.
     */
    @Override
    public void injectMembers(BaseViewModelActivity<T> instance) {
        BaseActivity_MembersInjector.injectMCheckIsLoggedInUseCase(instance, mCheckIsLoggedInUseCaseProvider.get());
        BaseActivity_MembersInjector.injectMAdjustLanguageLocaleUseCase(instance, mAdjustLanguageLocaleUseCaseProvider.get());
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * T exists only at compile time, so any T yields the same kind of instance.
     */
    public static <T extends BaseViewModel> a_2<BaseViewModelActivity<T>> create(
            gh.a_2<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider,
            gh.a_2<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider,
            gh.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            gh.a_2<ViewModelFactory> viewModelFactoryProvider) {
        return new BaseViewModelActivity_MembersInjector<T>(mCheckIsLoggedInUseCaseProvider, mAdjustLanguageLocaleUseCaseProvider, androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * viewModelFactory is assigned directly from this package, so it must not become private.
     */
    public static <T extends BaseViewModel> void injectViewModelFactory(
            BaseViewModelActivity<T> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
