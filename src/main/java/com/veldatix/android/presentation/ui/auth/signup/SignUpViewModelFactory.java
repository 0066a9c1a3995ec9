/*
 * Creates SignUpViewModel instances for Dagger from four providers: sign-up, terms-and-conditions,
 * email-check and referral-code use cases. The providers are stored once. Each get call resolves
 * all four in that order, then passes them to newInstance, which forwards them by position to the
 * view model constructor. Every argument has a distinct type, so reordering a parameter in the
 * view model constructor makes this class fail to compile instead of mixing up dependencies.
 */
package com.veldatix.android.presentation.ui.auth.signup;

import com.veldatix.android.domain.usecase.GetTermAndCondUseCase;
import com.veldatix.android.domain.usecase.user.CheckEmailUseCase;
import com.veldatix.android.domain.usecase.user.ReferralCodeUseCase;
import com.veldatix.android.domain.usecase.user.SignUpUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SignUpViewModelFactory implements Factory<SignUpViewModel> {
  public final Provider<SignUpUseCase> signUpUseCaseProvider;

  public final Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider;

  /**
   * Holds the CheckEmailUseCase provider, which fills the view model's third argument.
   */
  public final Provider<CheckEmailUseCase> secondUseCaseProvider;

  /**
   * Holds the ReferralCodeUseCase provider, which fills the view model's fourth argument.
   */
  public final Provider<ReferralCodeUseCase> thirdUseCaseProvider;

  public SignUpViewModelFactory(Provider<SignUpUseCase> signUpUseCaseProvider,
                                Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider, Provider<CheckEmailUseCase> secondUseCaseProvider,
                                Provider<ReferralCodeUseCase> thirdUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.getTermAndCondUseCaseProvider = getTermAndCondUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
  }

  public static SignUpViewModelFactory create(Provider<SignUpUseCase> signUpUseCaseProvider,
                                              Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider, Provider<CheckEmailUseCase> secondUseCaseProvider, Provider<ReferralCodeUseCase> thirdUseCaseProvider) {
    return new SignUpViewModelFactory(signUpUseCaseProvider, getTermAndCondUseCaseProvider,secondUseCaseProvider,thirdUseCaseProvider);
  }

  public static SignUpViewModel newInstance(SignUpUseCase signUpUseCase,
                                            GetTermAndCondUseCase getTermAndCondUseCase, CheckEmailUseCase checkEmailUseCase, ReferralCodeUseCase codeUseCase) {
    return new SignUpViewModel(signUpUseCase, getTermAndCondUseCase,checkEmailUseCase,codeUseCase);
  }

  @Override
  public SignUpViewModel get() {
    // If any provider throws here, get throws and no view model is built.
    return newInstance(signUpUseCaseProvider.get(), getTermAndCondUseCaseProvider.get(),secondUseCaseProvider.get(),thirdUseCaseProvider.get());
  }
}
