/*
 * Dagger factory for OtherMomentViewModel that stores a provider of SuggestedMomentsUseCase and
 * resolves it on every get(). Each view model therefore gets whatever instance the provider
 * returns at that time.
 */
package com.veldatix.android.presentation.ui.components.detail.othermoment;

import app.moment2.SuggestedMomentsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link OtherMomentViewModel}.
 */
public final class OtherMomentViewModel_Factory implements Factory<OtherMomentViewModel> {
  public final Provider<SuggestedMomentsUseCase> provider;

  public OtherMomentViewModel_Factory(Provider<SuggestedMomentsUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public OtherMomentViewModel get() {
    return newInstance(provider.get());
  }

  public static OtherMomentViewModel_Factory create(
      Provider<SuggestedMomentsUseCase> suggestedMomentsUseCaseProvider) {
    return new OtherMomentViewModel_Factory(suggestedMomentsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case, bypassing the provider.
   */
  public static OtherMomentViewModel newInstance(
      SuggestedMomentsUseCase suggestedMomentsUseCase) {
    return new OtherMomentViewModel(suggestedMomentsUseCase);
  }
}
