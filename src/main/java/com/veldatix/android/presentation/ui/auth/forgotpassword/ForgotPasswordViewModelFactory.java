package com.veldatix.android.presentation.ui.auth.forgotpassword;

import com.veldatix.android.domain.usecase.user.ForgotPasswordUseCase;

import gh.a_2;

import hg.d_2;

/**
 * Holds a single field and builds a fresh ForgotPasswordViewModel on each get() call.
 */
public final class ForgotPasswordViewModelFactory implements d_2<ForgotPasswordViewModel> {
  public final a_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordViewModelFactory(a_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  public static ForgotPasswordViewModelFactory create(
      a_2<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordViewModelFactory(forgotPasswordUseCaseProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase);
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The field's get() runs on every call, and this class keeps no use case instance of its own.
    return newInstance(forgotPasswordUseCaseProvider.get());
  }
}
