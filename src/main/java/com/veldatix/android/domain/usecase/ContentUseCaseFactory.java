/*
 * Supplies NewsPopupsUseCase objects through Dagger's Factory interface. It holds a UserRepository
 * Provider and a scheduler Provider, and each get() call resolves both and passes them to the
 * NewsPopupsUseCase constructor. create is a static way to build the factory, and newInstance
 * builds the use case from values that are already resolved.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentUseCaseFactory implements Factory<NewsPopupsUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ContentUseCaseFactory(
      Provider<UserRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewsPopupsUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the scheduler.
    // Because newInstance uses new, each call returns a separate use case even when the providers
    // hand back shared objects.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ContentUseCaseFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ContentUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static NewsPopupsUseCase newInstance(
      UserRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new NewsPopupsUseCase(repository, schedulerProvider);
  }
}
