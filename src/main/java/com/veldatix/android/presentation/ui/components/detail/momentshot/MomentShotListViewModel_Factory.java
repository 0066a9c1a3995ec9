/*
 * Dagger factory that creates a MomentShotListViewModel on each get(), reading the
 * MomentShotUseCase from its provider at that moment. create() builds a new factory around a
 * provider, and newInstance() constructs the view model from a use case already in hand.
 */
package com.veldatix.android.presentation.ui.components.detail.momentshot;

import app.moment2.MomentShotUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link MomentShotListViewModel}.
 */
public final class MomentShotListViewModel_Factory implements Factory<MomentShotListViewModel> {
  public final Provider<MomentShotUseCase> provider;

  public MomentShotListViewModel_Factory(Provider<MomentShotUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public MomentShotListViewModel get() {
    return newInstance(provider.get());
  }

  public static MomentShotListViewModel_Factory create(
      Provider<MomentShotUseCase> momentShotUseCaseProvider) {
    return new MomentShotListViewModel_Factory(momentShotUseCaseProvider);
  }

  public static MomentShotListViewModel newInstance(MomentShotUseCase momentShotUseCase) {
    return new MomentShotListViewModel(momentShotUseCase);
  }
}
