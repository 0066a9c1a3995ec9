/*
 * Creates ProfileAdditionalInfoViewModel instances for Dagger from providers of GetConfigUseCase,
 * AdditionalInfoUpdateProfileUseCase and GetProfileUseCase. The constructor and create just store
 * the three providers. get() resolves them, and newInstance passes the results in that order to
 * the view model constructor, producing a new instance per call.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfo;

import com.veldatix.android.domain.usecase.GetConfigUseCase;
import com.veldatix.android.domain.usecase.GetProfileUseCase;
import com.veldatix.android.domain.usecase.user.AdditionalInfoUpdateProfileUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileAdditionalInfoViewModelFactory implements
    Factory<ProfileAdditionalInfoViewModel> {
  public final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public final Provider<AdditionalInfoUpdateProfileUseCase> additionalInfoUpdateProfileUseCaseProvider;

  public final Provider<GetProfileUseCase> profileUseCaseProvider;

  public ProfileAdditionalInfoViewModelFactory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AdditionalInfoUpdateProfileUseCase> additionalInfoUpdateProfileUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.additionalInfoUpdateProfileUseCaseProvider = additionalInfoUpdateProfileUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  public static ProfileAdditionalInfoViewModelFactory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AdditionalInfoUpdateProfileUseCase> additionalInfoUpdateProfileUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider) {
    return new ProfileAdditionalInfoViewModelFactory(getConfigUseCaseProvider, additionalInfoUpdateProfileUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * Usable without Dagger when the three use cases are already at hand; the parameter order
   * config, update, profile must match the view model constructor.
   */
  public static ProfileAdditionalInfoViewModel newInstance(GetConfigUseCase gcuc,
      AdditionalInfoUpdateProfileUseCase aiupuc, GetProfileUseCase profileUseCase) {
    return new ProfileAdditionalInfoViewModel(gcuc, aiupuc, profileUseCase);
  }

  @Override
  public ProfileAdditionalInfoViewModel get() {
    // Resolution happens here rather than at construction, so the providers are asked only when a
    // view model is actually requested.
    return newInstance(getConfigUseCaseProvider.get(), additionalInfoUpdateProfileUseCaseProvider.get(), profileUseCaseProvider.get());
  }
}
