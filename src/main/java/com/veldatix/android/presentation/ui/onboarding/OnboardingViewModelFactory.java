/*
 * Supplies OnBoardingViewModel to Dagger: get takes a SessionResetUseCase from its stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.veldatix.android.presentation.ui.onboarding;

import com.veldatix.android.domain.usecase.user.SessionResetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory<OnBoardingViewModel> {
  public final Provider<SessionResetUseCase> useCaseProvider;

  public OnboardingViewModelFactory(Provider<SessionResetUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static OnboardingViewModelFactory create(Provider<SessionResetUseCase> useCaseProvider) {
    return new OnboardingViewModelFactory(useCaseProvider);
  }

  public static OnBoardingViewModel newInstance(SessionResetUseCase useCase) {
    return new OnBoardingViewModel(useCase);
  }

  @Override
  public OnBoardingViewModel get() {
    // Every call queries the provider afresh and builds a separate view model.
    return newInstance(useCaseProvider.get());
  }
}
