/*
 * Creates a ChangePasswordViewModel whose only dependency is the password-change use case, fetched
 * from its provider on each get() call and passed to newInstance.
 */
package com.veldatix.android.presentation.ui.settings.changepassword;

import com.veldatix.android.domain.usecase.user.ChangePasswordUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModelFactory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  public static ChangePasswordViewModelFactory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModelFactory(changePasswordUseCaseProvider);
  }

  /**
   * Builds the view model directly from a resolved use case; get() routes through here, so both
   * paths construct it the same way.
   */
  public static ChangePasswordViewModel newInstance(
      ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(changePasswordUseCaseProvider.get());
  }
}
