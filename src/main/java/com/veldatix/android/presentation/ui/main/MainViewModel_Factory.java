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

import gh.a_2;

import hg.d_2;

/**
 * Assembles MainViewModel from nine providers: user lookup and logout, component-visibility checks
 * and settings, featured content, session, sharing and referral codes. No instance is cached
 * across get() calls.
 */
public final class MainViewModel_Factory implements d_2<MainViewModel> {
  public final a_2<GetUserUseCase> getUserUseCaseProvider;

  public final a_2<LogoutUseCase> userUseCaseProvider;

  public final a_2<CheckShouldShowComponentUseCase> checkShouldShowUseCaseProvider;

  public final a_2<SetDontShowComponentUseCase> setDontShowUseCaseProvider;

  /**
   * useCaseProvider and useCaseProvider2 hold different types, SetComponentUseCase and
   * GetFeaturedUseCase, so swapping them causes a compile error.
   */
  public final a_2<SetComponentUseCase> useCaseProvider;

  public final a_2<GetFeaturedUseCase> useCaseProvider2;

  public final a_2<SessionUseCase> escapeUseCaseProvider;

  public final a_2<ShareUseCase> escapeProvider;

  public final a_2<ReferralCodeUseCase> userProvider;

  public MainViewModel_Factory(a_2<GetUserUseCase> getUserUseCaseProvider,
      a_2<LogoutUseCase> userUseCaseProvider,
      a_2<CheckShouldShowComponentUseCase> checkShouldShowUseCaseProvider,
      a_2<SetDontShowComponentUseCase> setDontShowUseCaseProvider,
      a_2<SetComponentUseCase> useCaseProvider,
      a_2<GetFeaturedUseCase> useCaseProvider2,
      a_2<SessionUseCase> escapeUseCaseProvider, a_2<ShareUseCase> escapeProvider,
      a_2<ReferralCodeUseCase> userProvider) {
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

  public static MainViewModel_Factory create(a_2<GetUserUseCase> getUserUseCaseProvider,
      a_2<LogoutUseCase> userUseCaseProvider,
      a_2<CheckShouldShowComponentUseCase> checkShouldShowUseCaseProvider,
      a_2<SetDontShowComponentUseCase> setDontShowUseCaseProvider,
      a_2<SetComponentUseCase> useCaseProvider,
      a_2<GetFeaturedUseCase> useCaseProvider2,
      a_2<SessionUseCase> escapeUseCaseProvider, a_2<ShareUseCase> escapeProvider,
      a_2<ReferralCodeUseCase> userProvider) {
    return new MainViewModel_Factory(getUserUseCaseProvider, userUseCaseProvider, checkShouldShowUseCaseProvider, setDontShowUseCaseProvider, useCaseProvider, useCaseProvider2, escapeUseCaseProvider, escapeProvider, userProvider);
  }

  /**
   * Takes already-built dependencies. Parameter order mirrors the MainViewModel constructor and
   * the field order of this class.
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
    // Each of the nine providers is asked once per call, in field order. The constructor does not
    // check for null, so a null provider fails here.
    return newInstance(getUserUseCaseProvider.get(), userUseCaseProvider.get(), checkShouldShowUseCaseProvider.get(), setDontShowUseCaseProvider.get(), useCaseProvider.get(), useCaseProvider2.get(), escapeUseCaseProvider.get(), escapeProvider.get(), userProvider.get());
  }
}
