/*
 * Dagger factory that builds a new DomicileSearchViewModel per get(), pulling the
 * DomicileSearchUseCase from its provider at that moment. create() merely wraps a provider.
 */
package com.veldatix.android.presentation.ui.domicilesearch;

import com.veldatix.android.domain.usecase.DomicileSearchUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link DomicileSearchViewModel}.
 */
public final class DomicileSearchViewModel_Factory implements Factory<DomicileSearchViewModel> {
  public final Provider<DomicileSearchUseCase> provider;

  public DomicileSearchViewModel_Factory(Provider<DomicileSearchUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public DomicileSearchViewModel get() {
    return newInstance(provider.get());
  }

  public static DomicileSearchViewModel_Factory create(
      Provider<DomicileSearchUseCase> useCaseProvider) {
    return new DomicileSearchViewModel_Factory(useCaseProvider);
  }

  /**
   * Constructs the view model directly from a use case the caller already has, skipping the
   * provider.
   */
  public static DomicileSearchViewModel newInstance(
      DomicileSearchUseCase useCase) {
    return new DomicileSearchViewModel(useCase);
  }
}
