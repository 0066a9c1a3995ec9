/*
 * Builds a CompleteRegistrationViewModel for Dagger's Factory contract from three providers: a
 * sign-up use case, a terms-and-conditions use case and a referral-code use case. The constructor
 * or create stores the providers. get resolves each one at call time and hands the results to
 * newInstance, which calls the view model constructor in the same order. Nothing is cached here,
 * so each get call builds a new view model.
 */
package com.veldatix.android.presentation.ui.auth.completeregistration;

import com.veldatix.android.domain.usecase.GetTermAndCondUseCase;
import com.veldatix.android.domain.usecase.user.ReferralCodeUseCase;
import com.veldatix.android.domain.usecase.user.SignUpUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompleteRegistrationViewModelFactory implements Factory<CompleteRegistrationViewModel> {
  public final Provider<SignUpUseCase> signUpUseCaseProvider;

  public final Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider;

  /**
   * Despite its name, supplies the ReferralCodeUseCase that becomes the view model's third
   * constructor argument.
   */
  public final Provider<ReferralCodeUseCase> extraUseCaseProvider;

  public CompleteRegistrationViewModelFactory(Provider<SignUpUseCase> signUpUseCaseProvider,
                                              Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider, Provider<ReferralCodeUseCase> extraUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.getTermAndCondUseCaseProvider = getTermAndCondUseCaseProvider;
    this.extraUseCaseProvider = extraUseCaseProvider;
  }

  public static CompleteRegistrationViewModelFactory create(Provider<SignUpUseCase> signUpUseCaseProvider,
                                                            Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider, Provider<ReferralCodeUseCase> extraUseCaseProvider) {
    return new CompleteRegistrationViewModelFactory(signUpUseCaseProvider, getTermAndCondUseCaseProvider,extraUseCaseProvider);
  }

  public static CompleteRegistrationViewModel newInstance(SignUpUseCase signUpUseCase,
                                                          GetTermAndCondUseCase getTermAndCondUseCase, ReferralCodeUseCase referralCodeUseCase) {
    return new CompleteRegistrationViewModel(signUpUseCase, getTermAndCondUseCase,referralCodeUseCase);
  }

  @Override
  public CompleteRegistrationViewModel get() {
    // Providers are resolved in the view model's parameter order. Whether a use case instance is
    // shared across calls depends on how its binding is scoped.
    return newInstance(signUpUseCaseProvider.get(), getTermAndCondUseCaseProvider.get(),extraUseCaseProvider.get());
  }
}
