/*
 * Creates ProfileViewModel instances for Dagger from providers of UpdateProfileUseCase,
 * GetUserUseCase and GetProfileUseCase. The providers are stored at construction and resolved only
 * in get(), which passes the results to newInstance; newInstance calls the view model constructor
 * in that same order.
 */
package com.veldatix.android.presentation.ui.user.profile;

import com.veldatix.android.domain.usecase.GetProfileUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;
import com.veldatix.android.domain.usecase.user.UpdateProfileUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  public final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetProfileUseCase> profileUseCaseProvider;

  public ProfileViewModelFactory(Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  public static ProfileViewModelFactory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider) {
    return new ProfileViewModelFactory(updateProfileUseCaseProvider, getUserUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, passing them straight through
   * in the order update, get-user, get-profile.
   */
  public static ProfileViewModel newInstance(UpdateProfileUseCase upuc, GetUserUseCase guuc,
      GetProfileUseCase profileUseCase) {
    return new ProfileViewModel(upuc, guuc, profileUseCase);
  }

  @Override
  public ProfileViewModel get() {
    // Each call resolves all three providers and returns a new view model.
    return newInstance(updateProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), profileUseCaseProvider.get());
  }
}
