package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces AdditionalInfoUpdateProfileUseCase from an AuthRepository, an AppPreferences and a
 * scheduler.
 */
public final class AdditionalInfoUpdateProfileUseCaseFactory implements d_2<AdditionalInfoUpdateProfileUseCase> {
  public final a_2<AuthRepository> userRepositoryProvider;

  /**
   * Supplies AppPreferences, which is passed as the second constructor argument
   * (appSessionRepository).
   */
  public final a_2<AppPreferences> authRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public AdditionalInfoUpdateProfileUseCaseFactory(
      a_2<AuthRepository> userRepositoryProvider,
      a_2<AppPreferences> authRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Dependencies are fetched left to right in parameter order, and a new use case is built on
   * every call.
   */
  @Override
  public AdditionalInfoUpdateProfileUseCase get() {
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AdditionalInfoUpdateProfileUseCaseFactory create(
      a_2<AuthRepository> userRepositoryProvider,
      a_2<AppPreferences> authRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new AdditionalInfoUpdateProfileUseCaseFactory(userRepositoryProvider, authRepositoryProvider, schedulerProvider);
  }

  /**
   * The order is AuthRepository, AppPreferences, scheduler. The types are distinct, so a
   * reordering fails to compile instead of miswiring.
   */
  public static AdditionalInfoUpdateProfileUseCase newInstance(AuthRepository userRepository,
      AppPreferences appSessionRepository, BaseSchedulerProvider schedulerProvider) {
    return new AdditionalInfoUpdateProfileUseCase(userRepository, appSessionRepository, schedulerProvider);
  }
}
