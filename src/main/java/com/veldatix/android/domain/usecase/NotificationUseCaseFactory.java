package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PreferenceRepository;
import com.veldatix.commonlibrary.utils.DateUtils2;

/**
 * Unlike most factories here, this one also supplies a DateUtils2 instance, so the use case does
 * not build its own.
 */
public final class NotificationUseCaseFactory implements hg.d_2<NotificationUseCase> {
  public final gh.a_2<PreferenceRepository> repositoryProvider;

  public final gh.a_2<BaseSchedulerProvider> schedulerProvider;

  public final gh.a_2<DateUtils2> dateUtilsProvider;

  public NotificationUseCaseFactory(gh.a_2<PreferenceRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider, gh.a_2<DateUtils2> dateUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * The three providers are resolved left to right: preference repository, then scheduler, then
   * DateUtils2.
   */
  @Override
  public NotificationUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), dateUtilsProvider.get());
  }

  public static NotificationUseCaseFactory create(gh.a_2<PreferenceRepository> repositoryProvider,
      gh.a_2<BaseSchedulerProvider> schedulerProvider, gh.a_2<DateUtils2> dateUtilsProvider) {
    return new NotificationUseCaseFactory(repositoryProvider, schedulerProvider, dateUtilsProvider);
  }

  /**
   * The scheduler comes before DateUtils2 here, matching the NotificationUseCase constructor.
   */
  public static NotificationUseCase newInstance(PreferenceRepository repository,
      BaseSchedulerProvider schedulerProvider, DateUtils2 dateUtils2) {
    return new NotificationUseCase(repository, schedulerProvider, dateUtils2);
  }
}
