/*
 * Assembles LogoutUseCase objects for Dagger from eight providers covering AuthRepository,
 * CartRepository, CreditRepository, EscapeRepository, PrintRepository, AppPreferences,
 * UserRepository and BaseSchedulerProvider. get resolves all eight on each call in that fixed
 * order and passes them to newInstance, which calls the constructor with the same order. create
 * wraps the providers in a new factory without resolving any, so each repository is requested only
 * when a use case is built.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AppPreferences;
import com.veldatix.android.data.repository.AuthRepository;
import com.veldatix.android.data.repository.CartRepository;
import com.veldatix.android.data.repository.CreditRepository;
import com.veldatix.android.data.repository.EscapeRepository;
import com.veldatix.android.data.repository.PrintRepository;
import com.veldatix.android.data.repository.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserDashboardUseCaseFactory implements Factory<LogoutUseCase> {
  public final Provider<AuthRepository> userRepositoryProvider;

  /**
   * Yields the CartRepository that becomes the second constructor argument.
   */
  public final Provider<CartRepository> searchRepositoryProvider;

  /**
   * Yields the CreditRepository, passed third as creditRepository.
   */
  public final Provider<CreditRepository> dashboardRepositoryProvider;

  /**
   * Yields the EscapeRepository, passed fourth as escapeRepository.
   */
  public final Provider<EscapeRepository> contentRepositoryProvider;

  /**
   * Yields the PrintRepository, the fifth argument.
   */
  public final Provider<PrintRepository> printRepositoryProvider;

  /**
   * Yields the AppPreferences passed sixth, right after the PrintRepository.
   */
  public final Provider<AppPreferences> authRepositoryProvider;

  public final Provider<UserRepository> settingsRepositoryProvider;

  /**
   * The scheduler is the last of the eight arguments in get, in newInstance and in the
   * constructor.
   */
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public UserDashboardUseCaseFactory(Provider<AuthRepository> userRepositoryProvider,
      Provider<CartRepository> searchRepositoryProvider,
      Provider<CreditRepository> dashboardRepositoryProvider,
      Provider<EscapeRepository> contentRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<UserRepository> settingsRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Eight lookups run per call, left to right; if one throws, the rest are skipped and no use
    // case is returned.
    return newInstance(userRepositoryProvider.get(), searchRepositoryProvider.get(), dashboardRepositoryProvider.get(), contentRepositoryProvider.get(), printRepositoryProvider.get(), authRepositoryProvider.get(), settingsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static UserDashboardUseCaseFactory create(
      Provider<AuthRepository> userRepositoryProvider,
      Provider<CartRepository> searchRepositoryProvider,
      Provider<CreditRepository> dashboardRepositoryProvider,
      Provider<EscapeRepository> contentRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<AppPreferences> authRepositoryProvider,
      Provider<UserRepository> settingsRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new UserDashboardUseCaseFactory(userRepositoryProvider, searchRepositoryProvider, dashboardRepositoryProvider, contentRepositoryProvider, printRepositoryProvider, authRepositoryProvider, settingsRepositoryProvider, schedulerProvider);
  }

  /**
   * Each of the eight parameters has its own type, so a misordered call fails to compile rather
   * than mixing repositories.
   */
  public static LogoutUseCase newInstance(AuthRepository userRepository,
      CartRepository searchRepository, CreditRepository creditRepository,
      EscapeRepository escapeRepository, PrintRepository printRepository,
      AppPreferences appSessionRepo, UserRepository appRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new LogoutUseCase(userRepository, searchRepository, creditRepository, escapeRepository, printRepository, appSessionRepo, appRepository, schedulerProvider);
  }
}
