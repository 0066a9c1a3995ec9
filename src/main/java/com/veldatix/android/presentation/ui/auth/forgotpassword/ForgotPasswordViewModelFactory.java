/*
 * Supplies ForgotPasswordViewModel instances through Dagger's Factory interface, wrapping a single
 * provider of ForgotPasswordUseCase. get pulls the use case from the provider and passes it to
 * newInstance, so every call returns a new view model.
 */
package com.veldatix.android.presentation.ui.auth.forgotpassword;

import com.veldatix.android.domain.usecase.user.ForgotPasswordUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordViewModelFactory(Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  public static ForgotPasswordViewModelFactory create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordViewModelFactory(forgotPasswordUseCaseProvider);
  }

  /**
   * Static builder that skips the provider and takes a use case that is already at hand.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase);
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(forgotPasswordUseCaseProvider.get());
  }
}
