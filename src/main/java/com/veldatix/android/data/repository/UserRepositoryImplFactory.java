/*
 * Dagger factory that assembles a UserRepositoryImpl from an AuthApi, an AccountDao and a
 * BaseSchedulerProvider. create() only stores the three providers. get() resolves them and passes
 * the results to newInstance(). The factory keeps no instance, so every get() yields a fresh
 * repository whose collaborators are whatever the providers return at that moment.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.local.dao.AccountDao;
import com.veldatix.android.data.remote.api.AuthApi;

public final class UserRepositoryImplFactory implements dagger.internal.Factory<UserRepositoryImpl> {
  public final javax.inject.Provider<AuthApi> userApiProvider;

  public final javax.inject.Provider<AccountDao> userDaoProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public UserRepositoryImplFactory(
      javax.inject.Provider<AuthApi> userApiProvider,
      javax.inject.Provider<AccountDao> userDaoProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.userApiProvider = userApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Argument order is api, dao, scheduler, which is the order UserRepositoryImpl's constructor
    // expects. Swapping the providers would not compile, since each has a distinct type.
    return newInstance(userApiProvider.get(), userDaoProvider.get(), schedulerProvider.get());
  }

  public static UserRepositoryImplFactory create(
      javax.inject.Provider<AuthApi> userApiProvider,
      javax.inject.Provider<AccountDao> userDaoProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new UserRepositoryImplFactory(userApiProvider, userDaoProvider, schedulerProvider);
  }

  /**
   * Static entry point that lets generated components build the repository directly from already
   * resolved dependencies, bypassing the providers.
   */
  public static UserRepositoryImpl newInstance(
      AuthApi userApi, AccountDao userDao, BaseSchedulerProvider schedulerProvider) {
    return new UserRepositoryImpl(userApi, userDao, schedulerProvider);
  }
}
