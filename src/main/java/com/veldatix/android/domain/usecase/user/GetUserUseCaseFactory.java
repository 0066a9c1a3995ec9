/*
 * Supplies GetUserUseCase objects to Dagger, each made from an AuthRepository, an AppPreferences
 * and a scheduler that get resolves from stored providers and forwards through newInstance.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetUserUseCaseFactory implements Factory<GetUserUseCase> {
  public final Provider<AuthRepository> userRepositoryProvider;

  /**
   * Provides the AppPreferences that becomes the second constructor argument.
   */
  public final Provider<AppPreferences> authRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetUserUseCaseFactory(Provider<AuthRepository> userRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Every call resolves the three providers again and builds a separate use case, so callers get
    // a different object each time.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetUserUseCaseFactory create(Provider<AuthRepository> userRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetUserUseCaseFactory(userRepositoryProvider, authRepositoryProvider, schedulerProvider);
  }

  /**
   * Static so that code holding resolved dependencies can build the use case without a factory
   * instance.
   */
  public static GetUserUseCase newInstance(AuthRepository userRepository,
      AppPreferences appSessionRepository, BaseSchedulerProvider schedulerProvider) {
    return new GetUserUseCase(userRepository, appSessionRepository, schedulerProvider);
  }
}
