/*
 * Creates ProfileAdditionalInfoBannerViewModel instances for Dagger from providers of
 * GetConfigUseCase, CheckShouldShowComponentUseCase and SetDontShowComponentUseCase. The
 * constructor and create only keep the providers. get() resolves all three, and newInstance
 * forwards them in that order to the view model constructor, so each call builds a new view model.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfobanner;

import com.veldatix.android.domain.usecase.CheckShouldShowComponentUseCase;
import com.veldatix.android.domain.usecase.GetConfigUseCase;
import com.veldatix.android.domain.usecase.SetDontShowComponentUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileAdditionalInfoBannerViewModelFactory implements
    Factory<ProfileAdditionalInfoBannerViewModel> {
  /**
   * The providers are kept exactly as given; being final, they cannot be replaced once the factory
   * exists.
   */
  public final Provider<GetConfigUseCase> configUseCaseProvider;

  public final Provider<CheckShouldShowComponentUseCase> checkShouldShowComponentUseCaseProvider;

  public final Provider<SetDontShowComponentUseCase> setDontShowComponentUseCaseProvider;

  public ProfileAdditionalInfoBannerViewModelFactory(
      Provider<GetConfigUseCase> configUseCaseProvider,
      Provider<CheckShouldShowComponentUseCase> checkShouldShowComponentUseCaseProvider,
      Provider<SetDontShowComponentUseCase> setDontShowComponentUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.checkShouldShowComponentUseCaseProvider = checkShouldShowComponentUseCaseProvider;
    this.setDontShowComponentUseCaseProvider = setDontShowComponentUseCaseProvider;
  }

  public static ProfileAdditionalInfoBannerViewModelFactory create(
      Provider<GetConfigUseCase> configUseCaseProvider,
      Provider<CheckShouldShowComponentUseCase> checkShouldShowComponentUseCaseProvider,
      Provider<SetDontShowComponentUseCase> setDontShowComponentUseCaseProvider) {
    return new ProfileAdditionalInfoBannerViewModelFactory(configUseCaseProvider, checkShouldShowComponentUseCaseProvider, setDontShowComponentUseCaseProvider);
  }

  /**
   * Builds the view model from resolved use cases without going through providers; the argument
   * order is config, check-should-show, set-dont-show.
   */
  public static ProfileAdditionalInfoBannerViewModel newInstance(GetConfigUseCase gcuc,
      CheckShouldShowComponentUseCase csscuc, SetDontShowComponentUseCase sdscuc) {
    return new ProfileAdditionalInfoBannerViewModel(gcuc, csscuc, sdscuc);
  }

  @Override
  public ProfileAdditionalInfoBannerViewModel get() {
    // Resolves the providers in field order on each call.
    return newInstance(configUseCaseProvider.get(), checkShouldShowComponentUseCaseProvider.get(), setDontShowComponentUseCaseProvider.get());
  }
}
