/*
 * Supplies PhotographerProfileDetailViewModel to Dagger: get takes a PhotographerUseCase, a
 * GetUserUseCase and a GetUserPreferenceUseCase from the three stored providers and passes them to
 * newInstance, which calls the constructor in that order. create is a static route to the same
 * constructor.
 */
package com.veldatix.android.presentation.ui.photographerprofile;

import com.veldatix.android.domain.usecase.GetUserPreferenceUseCase;
import com.veldatix.android.domain.usecase.PhotographerUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotographerProfileDetailViewModelFactory implements Factory<PhotographerProfileDetailViewModel> {
  public final Provider<PhotographerUseCase> photographerUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * photosUseCaseProvider yields the GetUserPreferenceUseCase, which newInstance receives as
   * photosUseCase and passes as the third constructor argument.
   */
  public final Provider<GetUserPreferenceUseCase> photosUseCaseProvider;

  public PhotographerProfileDetailViewModelFactory(
      Provider<PhotographerUseCase> photographerUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserPreferenceUseCase> photosUseCaseProvider) {
    this.photographerUseCaseProvider = photographerUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.photosUseCaseProvider = photosUseCaseProvider;
  }

  public static PhotographerProfileDetailViewModelFactory create(
      Provider<PhotographerUseCase> photographerUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserPreferenceUseCase> photosUseCaseProvider) {
    return new PhotographerProfileDetailViewModelFactory(photographerUseCaseProvider, getUserUseCaseProvider, photosUseCaseProvider);
  }

  public static PhotographerProfileDetailViewModel newInstance(
      PhotographerUseCase photographerUseCase, GetUserUseCase getUserUseCase,
      GetUserPreferenceUseCase photosUseCase) {
    // The argument order must follow the view model constructor; since all three types differ, a
    // mismatch shows up as a compile error rather than a silent swap.
    return new PhotographerProfileDetailViewModel(photographerUseCase, getUserUseCase, photosUseCase);
  }

  @Override
  public PhotographerProfileDetailViewModel get() {
    // The providers are queried on every call, so each get returns a new view model.
    return newInstance(photographerUseCaseProvider.get(), getUserUseCaseProvider.get(), photosUseCaseProvider.get());
  }
}
