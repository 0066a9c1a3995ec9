package com.veldatix.android.presentation.ui.components.detail.othermoment;

import app.moment2.SolteRaUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link OtherMomentViewModel}.
 */
public final class OtherMomentViewModel_Factory implements Factory<OtherMomentViewModel> {
  public final Provider<SolteRaUseCase> provider;

  public OtherMomentViewModel_Factory(Provider<SolteRaUseCase> provider) {
    this.provider = provider;
  }

  /**
   * Each call builds a new view model from the use case the provider currently returns.
   */
  @Override
  public OtherMomentViewModel get() {
    return newInstance(provider.get());
  }

  public static OtherMomentViewModel_Factory create(
      Provider<SolteRaUseCase> solteRaUseCaseProvider) {
    return new OtherMomentViewModel_Factory(solteRaUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case and need no provider.
   */
  public static OtherMomentViewModel newInstance(
      SolteRaUseCase solteRaUseCase) {
    return new OtherMomentViewModel(solteRaUseCase);
  }
}
