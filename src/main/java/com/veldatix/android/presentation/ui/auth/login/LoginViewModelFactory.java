/*
 * Supplies LoginViewModel instances for Dagger from one LoginUseCase provider. get resolves the
 * provider on each call and constructs a new view model through newInstance.
 */
package com.veldatix.android.presentation.ui.auth.login;

import com.veldatix.android.domain.usecase.user.LoginUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    public final Provider<LoginUseCase> loginUseCaseProvider;

    public LoginViewModelFactory(Provider<LoginUseCase> loginUseCaseProvider) {
        this.loginUseCaseProvider = loginUseCaseProvider;
    }

    /**
     * Same as calling the constructor, and returns a new factory on each call.
     */
    public static LoginViewModelFactory create(Provider<LoginUseCase> loginUseCaseProvider) {
        return new LoginViewModelFactory(loginUseCaseProvider);
    }

    public static LoginViewModel newInstance(LoginUseCase loginUseCase) {
        return new LoginViewModel(loginUseCase);
    }

    @Override
    public LoginViewModel get() {
        return newInstance(loginUseCaseProvider.get());
    }
}
