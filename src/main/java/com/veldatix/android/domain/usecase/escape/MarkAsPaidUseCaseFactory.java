/*
 * Supplies MarkAsPaidUseCase objects through Dagger's Factory interface. It stores an
 * EscapeRepository Provider and a scheduler Provider and resolves both only when get() runs. The
 * resolved pair goes through newInstance to the MarkAsPaidUseCase constructor, and create offers a
 * static route to building the factory.
 */
package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MarkAsPaidUseCaseFactory implements Factory<MarkAsPaidUseCase> {
  public final Provider<EscapeRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public MarkAsPaidUseCaseFactory(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MarkAsPaidUseCase get() {
    // The repository is fetched before the scheduler. A provider that throws stops the call before
    // any MarkAsPaidUseCase exists.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static MarkAsPaidUseCaseFactory create(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new MarkAsPaidUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static MarkAsPaidUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new MarkAsPaidUseCase(repository, schedulerProvider);
  }
}
