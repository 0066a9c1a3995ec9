/*
 * Supplies OTPViewModel to Dagger: get asks the three stored providers for an email verification
 * use case, an OTP validation use case and a DateUtils2, then newInstance passes them to the
 * constructor in that order.
 */
package com.veldatix.android.presentation.ui.otp;

import com.veldatix.android.domain.usecase.user.SendEmailVerificationUseCase;
import com.veldatix.android.domain.usecase.user.ValidateOtpUseCase;
import com.veldatix.commonlibrary.utils.DateUtils2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPViewModelFactory implements Factory<OTPViewModel> {
  /**
   * Yields the SendEmailVerificationUseCase, which newInstance passes first;
   * requestOtpUseCaseProvider yields the ValidateOtpUseCase, which is passed second.
   */
  public final Provider<SendEmailVerificationUseCase> verifyOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<DateUtils2> dateUtilsProvider;

  public OTPViewModelFactory(Provider<SendEmailVerificationUseCase> verifyOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> requestOtpUseCaseProvider,
      Provider<DateUtils2> dateUtilsProvider) {
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static OTPViewModelFactory create(
      Provider<SendEmailVerificationUseCase> verifyOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> requestOtpUseCaseProvider,
      Provider<DateUtils2> dateUtilsProvider) {
    return new OTPViewModelFactory(verifyOtpUseCaseProvider, requestOtpUseCaseProvider, dateUtilsProvider);
  }

  public static OTPViewModel newInstance(SendEmailVerificationUseCase verifyOtpUseCase,
      ValidateOtpUseCase requestOtpUseCase, DateUtils2 dateUtils) {
    return new OTPViewModel(verifyOtpUseCase, requestOtpUseCase, dateUtils);
  }

  @Override
  public OTPViewModel get() {
    // The three providers are called in argument order on each invocation, and each call returns a
    // new view model.
    return newInstance(verifyOtpUseCaseProvider.get(), requestOtpUseCaseProvider.get(), dateUtilsProvider.get());
  }
}
