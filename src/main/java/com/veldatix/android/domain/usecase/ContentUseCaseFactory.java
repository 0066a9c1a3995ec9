package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies NewsPopupsUseCase. The type parameter, not the class name, decides what get() returns.
 */
public final class ContentUseCaseFactory implements d_2<NewsPopupsUseCase> {
  public final a_2<UserRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public ContentUseCaseFactory(
      a_2<UserRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewsPopupsUseCase get() {
    // Both providers are queried on every call, repository first, so each call yields a new use
    // case.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ContentUseCaseFactory create(
      a_2<UserRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new ContentUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static NewsPopupsUseCase newInstance(
      UserRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new NewsPopupsUseCase(repository, schedulerProvider);
  }
}
