/*
 * Supplies SplashScreenViewModel instances for Dagger from eleven providers: an AppUpdateManager,
 * a BaseSchedulerProvider and nine use cases. The constructor and create only store the providers.
 * get() resolves all eleven in a fixed order and hands them to newInstance, which passes them
 * unchanged, by position, to the view model constructor. Nothing is resolved until get() is
 * called, and each call builds a new view model.
 */
package com.veldatix.android.presentation.ui.splashscreen;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.domain.usecase.GetAppUpdateStateUseCase;
import com.veldatix.android.domain.usecase.PreloadUseCase;
import com.veldatix.android.domain.usecase.SaveTokenUseCase;
import com.veldatix.android.domain.usecase.escape.ShareUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.ReferralCodeUseCase;
import com.veldatix.android.domain.usecase.user.SessionResetUseCase;
import com.veldatix.android.domain.usecase.user.SessionUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashScreenViewModelFactory implements Factory<SplashScreenViewModel> {
  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<GetAppUpdateStateUseCase> appConfigUseCaseProvider;

  /**
   * Field names here do not follow the types they hold: this one carries SaveTokenUseCase, and the
   * next four carry PreloadUseCase, the user-package SessionUseCase, SessionResetUseCase and the
   * escape-package SessionUseCase, so match on type, not name, when editing.
   */
  public final Provider<SaveTokenUseCase> startupUseCaseProvider;

  public final Provider<PreloadUseCase> sessionUseCaseProvider;

  public final Provider<SessionUseCase> userAccountUseCaseProvider;

  public final Provider<SessionResetUseCase> userPreferenceUseCaseProvider;

  /**
   * Fully qualified because the user-package SessionUseCase is already imported under the simple
   * name; the two are distinct types and must not be swapped.
   */
  public final Provider<com.veldatix.android.domain.usecase.escape.SessionUseCase> escapeUseCaseProvider;

  public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Holds ShareUseCase, and the next field holds ReferralCodeUseCase, despite their session-style
   * names.
   */
  public final Provider<ShareUseCase> escapeSessionUseCaseProvider;

  public final Provider<ReferralCodeUseCase> userSessionUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public SplashScreenViewModelFactory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<GetAppUpdateStateUseCase> appConfigUseCaseProvider,
      Provider<SaveTokenUseCase> startupUseCaseProvider,
      Provider<PreloadUseCase> sessionUseCaseProvider,
      Provider<SessionUseCase> userAccountUseCaseProvider,
      Provider<SessionResetUseCase> userPreferenceUseCaseProvider,
      Provider<com.veldatix.android.domain.usecase.escape.SessionUseCase> escapeUseCaseProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<ShareUseCase> escapeSessionUseCaseProvider,
      Provider<ReferralCodeUseCase> userSessionUseCaseProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.startupUseCaseProvider = startupUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.userAccountUseCaseProvider = userAccountUseCaseProvider;
    this.userPreferenceUseCaseProvider = userPreferenceUseCaseProvider;
    this.escapeUseCaseProvider = escapeUseCaseProvider;
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.escapeSessionUseCaseProvider = escapeSessionUseCaseProvider;
    this.userSessionUseCaseProvider = userSessionUseCaseProvider;
  }

  /**
   * Same as calling the constructor with the same eleven providers in the same order.
   */
  public static SplashScreenViewModelFactory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<GetAppUpdateStateUseCase> appConfigUseCaseProvider,
      Provider<SaveTokenUseCase> startupUseCaseProvider,
      Provider<PreloadUseCase> sessionUseCaseProvider,
      Provider<SessionUseCase> userAccountUseCaseProvider,
      Provider<SessionResetUseCase> userPreferenceUseCaseProvider,
      Provider<com.veldatix.android.domain.usecase.escape.SessionUseCase> escapeUseCaseProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<ShareUseCase> escapeSessionUseCaseProvider,
      Provider<ReferralCodeUseCase> userSessionUseCaseProvider) {
    return new SplashScreenViewModelFactory(appUpdateManagerProvider, appConfigUseCaseProvider, startupUseCaseProvider, sessionUseCaseProvider, userAccountUseCaseProvider, userPreferenceUseCaseProvider, escapeUseCaseProvider, checkIsLoggedInUseCaseProvider, schedulerProvider, escapeSessionUseCaseProvider, userSessionUseCaseProvider);
  }

  /**
   * Lets callers that already hold the resolved dependencies build the view model without
   * providers; the arguments are passed on purely by position, so their order must match the
   * SplashScreenViewModel constructor exactly.
   */
  public static SplashScreenViewModel newInstance(AppUpdateManager appUpdateManager,
      GetAppUpdateStateUseCase appConfigUseCase, SaveTokenUseCase startupUseCase,
      PreloadUseCase sessionUseCase, SessionUseCase userAccountUseCase,
      SessionResetUseCase userPreferenceUseCase,
      com.veldatix.android.domain.usecase.escape.SessionUseCase escapeUseCase,
      CheckIsLoggedInUseCase checkIsLoggedInUseCase, BaseSchedulerProvider schedulerProvider,
      ShareUseCase escapeSessionUseCase, ReferralCodeUseCase userSessionUseCase) {
    return new SplashScreenViewModel(appUpdateManager, appConfigUseCase, startupUseCase, sessionUseCase, userAccountUseCase, userPreferenceUseCase, escapeUseCase, checkIsLoggedInUseCase, schedulerProvider, escapeSessionUseCase, userSessionUseCase);
  }

  @Override
  public SplashScreenViewModel get() {
    // Resolves each provider once per call, in field order; a provider that throws stops
    // construction before any view model exists.
    return newInstance(appUpdateManagerProvider.get(), appConfigUseCaseProvider.get(), startupUseCaseProvider.get(), sessionUseCaseProvider.get(), userAccountUseCaseProvider.get(), userPreferenceUseCaseProvider.get(), escapeUseCaseProvider.get(), checkIsLoggedInUseCaseProvider.get(), schedulerProvider.get(), escapeSessionUseCaseProvider.get(), userSessionUseCaseProvider.get());
  }
}
