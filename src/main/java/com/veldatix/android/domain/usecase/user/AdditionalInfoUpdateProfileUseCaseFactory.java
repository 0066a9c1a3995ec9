/*
 * Builds AdditionalInfoUpdateProfileUseCase objects for Dagger from three providers: an
 * AuthRepository, an AppPreferences and a BaseSchedulerProvider. get resolves them in that order
 * on each call and passes them through newInstance to the constructor.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AdditionalInfoUpdateProfileUseCaseFactory implements Factory<AdditionalInfoUpdateProfileUseCase> {
  public final Provider<AuthRepository> userRepositoryProvider;

  /**
   * Supplies the AppPreferences object, which newInstance receives as appSessionRepository and
   * passes second to the constructor.
   */
  public final Provider<AppPreferences> authRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public AdditionalInfoUpdateProfileUseCaseFactory(
      Provider<AuthRepository> userRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AdditionalInfoUpdateProfileUseCase get() {
    // A fresh use case is returned per call; the three provider lookups happen left to right
    // before construction.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdditionalInfoUpdateProfileUseCaseFactory create(
      Provider<AuthRepository> userRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new AdditionalInfoUpdateProfileUseCaseFactory(userRepositoryProvider, authRepositoryProvider, schedulerProvider);
  }

  /**
   * The AppPreferences argument sits between the AuthRepository and the scheduler, matching the
   * constructor's order.
   */
  public static AdditionalInfoUpdateProfileUseCase newInstance(AuthRepository userRepository,
      AppPreferences appSessionRepository, BaseSchedulerProvider schedulerProvider) {
    return new AdditionalInfoUpdateProfileUseCase(userRepository, appSessionRepository, schedulerProvider);
  }
}
