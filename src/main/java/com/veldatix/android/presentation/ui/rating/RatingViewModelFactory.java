/*
 * Constructs a RatingViewModel from four collaborators: creating a rating, checking rating status,
 * loading the user, and a session flag use case. The constructor or create stores the providers,
 * and get() resolves them. get() passes them to newInstance in the exact order the view model
 * constructor declares.
 */
package com.veldatix.android.presentation.ui.rating;

import app.rating.CheckRatingUseCase;
import app.rating.CreateRatingUseCase;

import com.veldatix.android.domain.usecase.user.GetUserUseCase;
import com.veldatix.android.domain.usecase.user.SessionFlagUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RatingViewModelFactory implements Factory<RatingViewModel> {
  /**
   * Supplies CreateRatingUseCase, the first argument; the remaining provider fields follow the
   * same positional order.
   */
  public final Provider<CreateRatingUseCase> preferenceProvider;

  public final Provider<CheckRatingUseCase> repositoryProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<SessionFlagUseCase> userPreferenceUseCaseProvider;

  public RatingViewModelFactory(Provider<CreateRatingUseCase> preferenceProvider,
      Provider<CheckRatingUseCase> repositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SessionFlagUseCase> userPreferenceUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userPreferenceUseCaseProvider = userPreferenceUseCaseProvider;
  }

  public static RatingViewModelFactory create(Provider<CreateRatingUseCase> preferenceProvider,
      Provider<CheckRatingUseCase> repositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SessionFlagUseCase> userPreferenceUseCaseProvider) {
    return new RatingViewModelFactory(preferenceProvider, repositoryProvider, getUserUseCaseProvider, userPreferenceUseCaseProvider);
  }

  /**
   * The fourth argument, typed SessionFlagUseCase and named adjustFirstRateUseCase here, fills the
   * view model's last constructor slot.
   */
  public static RatingViewModel newInstance(CreateRatingUseCase createRatingUseCase,
      CheckRatingUseCase checkRatingUseCase, GetUserUseCase getUserUseCase,
      SessionFlagUseCase adjustFirstRateUseCase) {
    return new RatingViewModel(createRatingUseCase, checkRatingUseCase, getUserUseCase, adjustFirstRateUseCase);
  }

  @Override
  public RatingViewModel get() {
    // Each get() resolves all four providers again and calls new, so repeated calls never share a
    // view model object.
    return newInstance(preferenceProvider.get(), repositoryProvider.get(), getUserUseCaseProvider.get(), userPreferenceUseCaseProvider.get());
  }
}
