/*
 * Dagger factory for PortfolioViewModel that keeps a provider of GetPortfolioUseCase and resolves
 * it each time get() builds a view model. The result depends on the provider's scoping.
 */
package com.veldatix.android.presentation.ui.components.detail.portfolio;

import com.veldatix.android.domain.usecase.detail.GetPortfolioUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link PortfolioViewModel}.
 */
public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  public final Provider<GetPortfolioUseCase> provider;

  public PortfolioViewModel_Factory(Provider<GetPortfolioUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public PortfolioViewModel get() {
    return newInstance(provider.get());
  }

  public static PortfolioViewModel_Factory create(
      Provider<GetPortfolioUseCase> getPortfolioUseCaseProvider) {
    return new PortfolioViewModel_Factory(getPortfolioUseCaseProvider);
  }

  /**
   * Builds the view model straight from a use case the caller supplies, without touching any
   * provider.
   */
  public static PortfolioViewModel newInstance(GetPortfolioUseCase getPortfolioUseCase) {
    return new PortfolioViewModel(getPortfolioUseCase);
  }
}
