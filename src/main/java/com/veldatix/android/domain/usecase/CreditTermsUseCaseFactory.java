package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

/**
 * Every get() builds a fresh CreditTermsUseCase from UserRepository.
 */
public final class CreditTermsUseCaseFactory implements hg.d_2<CreditTermsUseCase> {
  public final gh.a_2<UserRepository> repositoryProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public CreditTermsUseCaseFactory(gh.a_2<UserRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The repository and the scheduler are resolved again on each call, in that order.
   */
  @Override
  public CreditTermsUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CreditTermsUseCaseFactory create(gh.a_2<UserRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider) {
    return new CreditTermsUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Argument order follows the CreditTermsUseCase constructor.
   */
  public static CreditTermsUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new CreditTermsUseCase(repository, schedulerProvider);
  }
}
