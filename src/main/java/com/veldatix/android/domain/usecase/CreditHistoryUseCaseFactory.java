package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CreditRepository;

/**
 * Every get() builds a fresh CreditHistoryUseCase backed by CreditRepository.
 */
public final class CreditHistoryUseCaseFactory implements hg.d_2<CreditHistoryUseCase> {
  public final gh.a_2<CreditRepository> repositoryProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public CreditHistoryUseCaseFactory(gh.a_2<CreditRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Both providers are asked again on every call, so any sharing of the repository depends on its
   * provider.
   */
  @Override
  public CreditHistoryUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CreditHistoryUseCaseFactory create(gh.a_2<CreditRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new CreditHistoryUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Argument order follows the CreditHistoryUseCase constructor.
   */
  public static CreditHistoryUseCase newInstance(CreditRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new CreditHistoryUseCase(repository, schedulerProvider);
  }
}
