/*
 * Builds WelcomeViewModel instances for Dagger from providers of a login-status use case, a
 * session use case, a referral-detail use case and a social-login use case. On each call, get
 * resolves all four providers in field order. newInstance passes the results to the view model
 * constructor in that same order, so each call yields a new view model.
 */
package com.veldatix.android.presentation.ui.auth.welcome;

import com.veldatix.android.domain.usecase.ReferralDetailUseCase;
import com.veldatix.android.domain.usecase.LoginStatusUseCase;
import com.veldatix.android.domain.usecase.user.SessionUseCase;
import com.veldatix.android.domain.usecase.user.SocialLoginUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  /**
   * Supplies the LoginStatusUseCase, the first constructor argument.
   */
  public final Provider<LoginStatusUseCase> socialLoginUseCaseProvider;

  /**
   * Supplies the SessionUseCase, the second constructor argument.
   */
  public final Provider<SessionUseCase> welcomeUseCaseProvider;

  /**
   * Supplies the ReferralDetailUseCase, the third constructor argument.
   */
  public final Provider<ReferralDetailUseCase> termsUseCaseProvider;

  /**
   * Supplies the SocialLoginUseCase, the fourth constructor argument.
   */
  public final Provider<SocialLoginUseCase> socialLoginUseCaseProvider2;

  public WelcomeViewModelFactory(Provider<LoginStatusUseCase> socialLoginUseCaseProvider,
                                 Provider<SessionUseCase> welcomeUseCaseProvider, Provider<ReferralDetailUseCase> termsUseCaseProvider,
                                 Provider<SocialLoginUseCase> socialLoginUseCaseProvider2) {
    this.socialLoginUseCaseProvider = socialLoginUseCaseProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
    this.termsUseCaseProvider = termsUseCaseProvider;
    this.socialLoginUseCaseProvider2 = socialLoginUseCaseProvider2;
  }

  public static WelcomeViewModelFactory create(Provider<LoginStatusUseCase> socialLoginUseCaseProvider,
                                               Provider<SessionUseCase> welcomeUseCaseProvider, Provider<ReferralDetailUseCase> termsUseCaseProvider,
                                               Provider<SocialLoginUseCase> socialLoginUseCaseProvider2) {
    return new WelcomeViewModelFactory(socialLoginUseCaseProvider, welcomeUseCaseProvider,termsUseCaseProvider,socialLoginUseCaseProvider2);
  }

  public static WelcomeViewModel newInstance(LoginStatusUseCase loginStatusUseCase,
                                             SessionUseCase sessionUseCase, ReferralDetailUseCase referralDetailUseCase, SocialLoginUseCase socialLoginUseCase) {
    return new WelcomeViewModel(loginStatusUseCase, sessionUseCase,referralDetailUseCase,socialLoginUseCase);
  }

  @Override
  public WelcomeViewModel get() {
    // Argument order here must follow the view model constructor. The four types differ, so a
    // mismatch fails at compile time.
    return newInstance(socialLoginUseCaseProvider.get(), welcomeUseCaseProvider.get(),termsUseCaseProvider.get(),socialLoginUseCaseProvider2.get());
  }
}
