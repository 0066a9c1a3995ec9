/*
 * Dagger factory for NotificationUseCase, wiring a PreferenceRepository, a scheduler provider and
 * a DateUtils2 helper. The constructor stores the three providers. get() resolves them in field
 * order and passes the values to newInstance, which calls the use case constructor. Each get()
 * returns a new use case.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PreferenceRepository;
import com.veldatix.commonlibrary.utils.DateUtils2;

public final class NotificationUseCaseFactory implements dagger.internal.Factory<NotificationUseCase> {
  public final javax.inject.Provider<PreferenceRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Supplies the DateUtils2 instance, which is resolved last, after the repository and the
   * scheduler.
   */
  public final javax.inject.Provider<DateUtils2> dateUtilsProvider;

  public NotificationUseCaseFactory(javax.inject.Provider<PreferenceRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider, javax.inject.Provider<DateUtils2> dateUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public NotificationUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), dateUtilsProvider.get());
  }

  public static NotificationUseCaseFactory create(javax.inject.Provider<PreferenceRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider, javax.inject.Provider<DateUtils2> dateUtilsProvider) {
    return new NotificationUseCaseFactory(repositoryProvider, schedulerProvider, dateUtilsProvider);
  }

  /**
   * The parameter order here (repository, scheduler, date helper) must match both the constructor
   * call and the order in which get() passes values.
   */
  public static NotificationUseCase newInstance(PreferenceRepository repository,
      BaseSchedulerProvider schedulerProvider, DateUtils2 dateUtils2) {
    return new NotificationUseCase(repository, schedulerProvider, dateUtils2);
  }
}
