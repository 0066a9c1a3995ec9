/*
 * Builds a SettingsViewModel for Dagger: get() takes a LogoutUseCase from the stored provider and
 * passes it to newInstance, which calls the view model constructor directly.
 */
package com.veldatix.android.presentation.ui.settings.settingmenu;

import com.veldatix.android.domain.usecase.user.LogoutUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  public final Provider<LogoutUseCase> useCaseProvider;

  public SettingsViewModelFactory(Provider<LogoutUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static SettingsViewModelFactory create(Provider<LogoutUseCase> useCaseProvider) {
    return new SettingsViewModelFactory(useCaseProvider);
  }

  public static SettingsViewModel newInstance(LogoutUseCase logoutUseCase) {
    return new SettingsViewModel(logoutUseCase);
  }

  @Override
  public SettingsViewModel get() {
    // Each call builds a new view model; whether the use case is shared depends on the provider's
    // scope.
    return newInstance(useCaseProvider.get());
  }
}
