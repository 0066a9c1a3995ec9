package com.veldatix.android.presentation.ui.auth.login;

import com.veldatix.android.domain.usecase.user.LoginUseCase;

import gh.a_2;

import hg.d_2;

/**
 * A one-field factory. Each get() returns a new LoginViewModel.
 */
public final class LoginViewModelFactory implements d_2<LoginViewModel> {
    public final a_2<LoginUseCase> loginUseCaseProvider;

    public LoginViewModelFactory(a_2<LoginUseCase> loginUseCaseProvider) {
        this.loginUseCaseProvider = loginUseCaseProvider;
    }

    public static LoginViewModelFactory create(a_2<LoginUseCase> loginUseCaseProvider) {
        return new LoginViewModelFactory(loginUseCaseProvider);
    }

    public static LoginViewModel newInstance(LoginUseCase loginUseCase) {
        return new LoginViewModel(loginUseCase);
    }

    @Override
    public LoginViewModel get() {
        // The field's get() is called anew each time, and nothing is cached between calls.
        return newInstance(loginUseCaseProvider.get());
    }
}
