/*
 * Builds EscapeDetailViewModel instances from eight javax.inject providers, one per view model
 * constructor parameter. The static create method wraps the providers in a new factory; get()
 * resolves them all and passes the results to newInstance, which forwards them unchanged to the
 * constructor. The factory keeps no state beyond the eight final provider fields, so one factory
 * can produce any number of view models.
 */
package com.veldatix.android.presentation.ui.escapedetail;

import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;
import com.veldatix.android.domain.usecase.GetUserPreferenceUseCase;
import com.veldatix.android.domain.usecase.NotificationUseCase;

import app.prefs.actions.PrefEnableAction;
import app.prefs.actions.PrefFlagAction;

import escape.LoadEscapeResultMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import order.additional.AdditionalOrderUseCase;

public final class EscapeDetailViewModel_Factory implements Factory<EscapeDetailViewModel> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Supplies the GetUserPreferenceUseCase, the second constructor argument.
   */
  public final Provider<GetUserPreferenceUseCase> userEscapeUseCaseProvider;

  public final Provider<GetEscapeUseCase> getEscapeUseCaseProvider;

  /**
   * Supplies the AdditionalOrderUseCase, which newInstance passes fourth as detailUseCase.
   */
  public final Provider<AdditionalOrderUseCase> detailProvider;

  public final Provider<NotificationUseCase> escapeUseCaseProvider;

  public final Provider<PrefFlagAction> useCaseProvider;

  public final Provider<PrefEnableAction> repositoryProvider;

  /**
   * Supplies the LoadEscapeResultMapper, the eighth and last constructor argument; newInstance
   * receives it under the parameter name schedulerProvider.
   */
  public final Provider<LoadEscapeResultMapper> schedulerProvider;

  /**
   * Stores each provider without resolving it, so no dependency is created until get() runs;
   * nothing checks for null, so a null provider fails with a NullPointerException on the first
   * get().
   */
  public EscapeDetailViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserPreferenceUseCase> userEscapeUseCaseProvider,
      Provider<GetEscapeUseCase> getEscapeUseCaseProvider,
      Provider<AdditionalOrderUseCase> detailProvider,
      Provider<NotificationUseCase> escapeUseCaseProvider,
      Provider<PrefFlagAction> useCaseProvider,
      Provider<PrefEnableAction> repositoryProvider,
      Provider<LoadEscapeResultMapper> schedulerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userEscapeUseCaseProvider = userEscapeUseCaseProvider;
    this.getEscapeUseCaseProvider = getEscapeUseCaseProvider;
    this.detailProvider = detailProvider;
    this.escapeUseCaseProvider = escapeUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static EscapeDetailViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserPreferenceUseCase> userEscapeUseCaseProvider,
      Provider<GetEscapeUseCase> getEscapeUseCaseProvider,
      Provider<AdditionalOrderUseCase> detailProvider,
      Provider<NotificationUseCase> escapeUseCaseProvider,
      Provider<PrefFlagAction> useCaseProvider,
      Provider<PrefEnableAction> repositoryProvider,
      Provider<LoadEscapeResultMapper> schedulerProvider) {
    return new EscapeDetailViewModel_Factory(getUserUseCaseProvider, userEscapeUseCaseProvider, getEscapeUseCaseProvider, detailProvider, escapeUseCaseProvider, useCaseProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * Forwards already-built dependencies straight to the constructor, letting callers bypass the
   * providers; argument positions must match the constructor's order.
   */
  public static EscapeDetailViewModel newInstance(GetUserUseCase getUserUseCase,
      GetUserPreferenceUseCase getUserPreferenceUseCase, GetEscapeUseCase getEscapeUseCase,
      AdditionalOrderUseCase detailUseCase, NotificationUseCase escapeUseCase,
      PrefFlagAction useCase, PrefEnableAction repository,
      LoadEscapeResultMapper schedulerProvider) {
    return new EscapeDetailViewModel(getUserUseCase, getUserPreferenceUseCase, getEscapeUseCase, detailUseCase, escapeUseCase, useCase, repository, schedulerProvider);
  }

  @Override
  public EscapeDetailViewModel get() {
    // Each call resolves all eight providers in argument order and builds a fresh view model.
    return newInstance(getUserUseCaseProvider.get(), userEscapeUseCaseProvider.get(), getEscapeUseCaseProvider.get(), detailProvider.get(), escapeUseCaseProvider.get(), useCaseProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }
}
