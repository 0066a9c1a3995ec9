/*
 * Dagger factory for GetConfigUseCase, which needs a login check use case, a UserRepository and a
 * scheduler provider. The three javax.inject providers are kept in fields. get() pulls one value
 * from each, the login check first, and passes them to newInstance, which calls the use case
 * constructor. Each get() therefore returns a new GetConfigUseCase.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

public final class GetConfigUseCaseFactory implements dagger.internal.Factory<GetConfigUseCase> {
  /**
   * Supplies a use case rather than a repository, so the use case built here depends on another
   * use case.
   */
  public final javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  public final javax.inject.Provider<UserRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public GetConfigUseCaseFactory(javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetConfigUseCase get() {
    return newInstance(checkIsLoggedInUseCaseProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetConfigUseCaseFactory create(
      javax.inject.Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetConfigUseCaseFactory(checkIsLoggedInUseCaseProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * Static path that builds the use case from already resolved dependencies.
   */
  public static GetConfigUseCase newInstance(CheckIsLoggedInUseCase checkIsLoggedInUseCase,
      UserRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetConfigUseCase(checkIsLoggedInUseCase, repository, schedulerProvider);
  }
}
