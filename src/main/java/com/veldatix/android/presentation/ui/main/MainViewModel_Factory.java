/*
 * Builds MainViewModel instances from nine javax.inject providers, one for each constructor
 * parameter. The static create method only wraps them in a new factory; resolution is deferred
 * until get(), which pulls one value from each provider and passes all nine to newInstance.
 * newInstance then calls the constructor with its arguments in the same order, so the field order,
 * the get() argument order and the constructor parameter order must stay aligned.
 */
package com.veldatix.android.presentation.ui.main;

import com.veldatix.android.domain.usecase.CheckShouldShowComponentUseCase;
import com.veldatix.android.domain.usecase.GetFeaturedUseCase;
import com.veldatix.android.domain.usecase.SetComponentUseCase;
import com.veldatix.android.domain.usecase.SetDontShowComponentUseCase;
import com.veldatix.android.domain.usecase.escape.SessionUseCase;
import com.veldatix.android.domain.usecase.escape.ShareUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;
import com.veldatix.android.domain.usecase.user.LogoutUseCase;
import com.veldatix.android.domain.usecase.user.ReferralCodeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Supplies the LogoutUseCase, the second constructor argument.
   */
  public final Provider<LogoutUseCase> userUseCaseProvider;

  public final Provider<CheckShouldShowComponentUseCase> checkShouldShowUseCaseProvider;

  public final Provider<SetDontShowComponentUseCase> setDontShowUseCaseProvider;

  /**
   * Supplies the SetComponentUseCase, passed fifth.
   */
  public final Provider<SetComponentUseCase> useCaseProvider;

  /**
   * Supplies the GetFeaturedUseCase, passed sixth, right after useCaseProvider.
   */
  public final Provider<GetFeaturedUseCase> useCaseProvider2;

  /**
   * Supplies the SessionUseCase, passed seventh.
   */
  public final Provider<SessionUseCase> escapeUseCaseProvider;

  /**
   * Supplies the ShareUseCase, passed eighth.
   */
  public final Provider<ShareUseCase> escapeProvider;

  /**
   * Supplies the ReferralCodeUseCase, the ninth and last argument.
   */
  public final Provider<ReferralCodeUseCase> userProvider;

  /**
   * Stores the providers without calling them, so constructing the factory builds no use case;
   * nothing here checks for null, so a null provider surfaces as a NullPointerException on the
   * first get().
   */
  public MainViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> userUseCaseProvider,
      Provider<CheckShouldShowComponentUseCase> checkShouldShowUseCaseProvider,
      Provider<SetDontShowComponentUseCase> setDontShowUseCaseProvider,
      Provider<SetComponentUseCase> useCaseProvider,
      Provider<GetFeaturedUseCase> useCaseProvider2,
      Provider<SessionUseCase> escapeUseCaseProvider, Provider<ShareUseCase> escapeProvider,
      Provider<ReferralCodeUseCase> userProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.checkShouldShowUseCaseProvider = checkShouldShowUseCaseProvider;
    this.setDontShowUseCaseProvider = setDontShowUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseProvider2 = useCaseProvider2;
    this.escapeUseCaseProvider = escapeUseCaseProvider;
    this.escapeProvider = escapeProvider;
    this.userProvider = userProvider;
  }

  public static MainViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> userUseCaseProvider,
      Provider<CheckShouldShowComponentUseCase> checkShouldShowUseCaseProvider,
      Provider<SetDontShowComponentUseCase> setDontShowUseCaseProvider,
      Provider<SetComponentUseCase> useCaseProvider,
      Provider<GetFeaturedUseCase> useCaseProvider2,
      Provider<SessionUseCase> escapeUseCaseProvider, Provider<ShareUseCase> escapeProvider,
      Provider<ReferralCodeUseCase> userProvider) {
    return new MainViewModel_Factory(getUserUseCaseProvider, userUseCaseProvider, checkShouldShowUseCaseProvider, setDontShowUseCaseProvider, useCaseProvider, useCaseProvider2, escapeUseCaseProvider, escapeProvider, userProvider);
  }

  /**
   * Builds a view model straight from resolved use cases, bypassing the providers; callers must
   * pass them in constructor order.
   */
  public static MainViewModel newInstance(GetUserUseCase getUserUseCase, LogoutUseCase logoutUseCase,
      CheckShouldShowComponentUseCase checkShouldShowComponentUseCase,
      SetDontShowComponentUseCase setDontShowComponentUseCase,
      SetComponentUseCase setComponentUseCase, GetFeaturedUseCase getFeaturedUseCase,
      SessionUseCase sessionUseCase, ShareUseCase shareUseCase,
      ReferralCodeUseCase referralCodeUseCase) {
    return new MainViewModel(getUserUseCase, logoutUseCase, checkShouldShowComponentUseCase, setDontShowComponentUseCase, setComponentUseCase, getFeaturedUseCase, sessionUseCase, shareUseCase, referralCodeUseCase);
  }

  @Override
  public MainViewModel get() {
    // Each call resolves every provider once, in argument order, and returns a new view model;
    // repeated calls share a use case only if its provider returns the same instance.
    return newInstance(getUserUseCaseProvider.get(), userUseCaseProvider.get(), checkShouldShowUseCaseProvider.get(), setDontShowUseCaseProvider.get(), useCaseProvider.get(), useCaseProvider2.get(), escapeUseCaseProvider.get(), escapeProvider.get(), userProvider.get());
  }
}
