/*
 * Dagger factory for GetTotalCreditUseCase, combining a login check use case, a CreditRepository
 * and a scheduler provider. The constructor or create stores the providers. get() resolves them in
 * field order and passes the three values to newInstance, which calls the use case constructor.
 * Every get() produces a new GetTotalCreditUseCase.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CreditRepository;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

public final class GetTotalCreditUseCaseFactory implements dagger.internal.Factory<GetTotalCreditUseCase> {
  public final javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  public final javax.inject.Provider<CreditRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public GetTotalCreditUseCaseFactory(
      javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      javax.inject.Provider<CreditRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are always called in this order:
   * login check, repository, scheduler.
   */
  @Override
  public GetTotalCreditUseCase get() {
    return newInstance(checkIsLoggedInUseCaseProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetTotalCreditUseCaseFactory create(
      javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      javax.inject.Provider<CreditRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetTotalCreditUseCaseFactory(checkIsLoggedInUseCaseProvider, repositoryProvider, schedulerProvider);
  }

  public static GetTotalCreditUseCase newInstance(
      CheckIsLoggedInUseCase checkIsLoggedInUseCase, CreditRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetTotalCreditUseCase(checkIsLoggedInUseCase, repository, schedulerProvider);
  }
}
