/*
 * Implements Dagger's MembersInjector for BaseActivity, filling three of its fields. It keeps one
 * javax.inject.Provider per field. injectMembers asks each Provider for a value and hands it to a
 * static setter that writes the activity's field directly. Subclass injectors reuse those static
 * setters for the inherited fields, so the setters must stay in step with the fields of
 * BaseActivity.
 */
package com.veldatix.android.core.ui;

import com.veldatix.android.domain.usecase.LocaleUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final javax.inject.Provider<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider;

    private final javax.inject.Provider<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider;

    private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public BaseActivity_MembersInjector(
            javax.inject.Provider<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider,
            javax.inject.Provider<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider,
            javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.mCheckIsLoggedInUseCaseProvider = mCheckIsLoggedInUseCaseProvider;
        this.mAdjustLanguageLocaleUseCaseProvider = mAdjustLanguageLocaleUseCaseProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // get() is called on every injection, so the Provider decides whether the activity
        // receives a shared or a fresh instance. A Provider that throws leaves the fields after it
        // unset.
        injectMCheckIsLoggedInUseCase(instance, mCheckIsLoggedInUseCaseProvider.get());
        injectMAdjustLanguageLocaleUseCase(instance, mAdjustLanguageLocaleUseCaseProvider.get());
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    /**
     * Static factory with the constructor's argument order; it only calls the constructor.
     */
    public static MembersInjector<BaseActivity> create(
            javax.inject.Provider<CheckIsLoggedInUseCase> mCheckIsLoggedInUseCaseProvider,
            javax.inject.Provider<LocaleUseCase> mAdjustLanguageLocaleUseCaseProvider,
            javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new BaseActivity_MembersInjector(mCheckIsLoggedInUseCaseProvider, mAdjustLanguageLocaleUseCaseProvider, androidInjectorProvider);
    }

    /**
     * These are plain field assignments with no null checks, so a null argument is stored as is.
     * The fields must not be private for these writes to compile.
     */
    public static void injectAndroidInjector(BaseActivity instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectMAdjustLanguageLocaleUseCase(BaseActivity instance,
                                                          LocaleUseCase mAdjustLanguageLocaleUseCase) {
        instance.mAdjustLanguageLocaleUseCase = mAdjustLanguageLocaleUseCase;
    }

    public static void injectMCheckIsLoggedInUseCase(BaseActivity instance,
                                                     CheckIsLoggedInUseCase mCheckIsLoggedInUseCase) {
        instance.mCheckIsLoggedInUseCase = mCheckIsLoggedInUseCase;
    }
}
