/*
 * Supplies SendInvitationUseCase objects through Dagger's Factory interface, holding an
 * EscapeRepository Provider and a scheduler Provider. get() resolves both on every call and passes
 * them to newInstance, which constructs a new SendInvitationUseCase. create and newInstance let
 * callers build the factory or the use case without the constructors.
 */
package com.veldatix.android.domain.usecase.invitation;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SendInvitationUseCaseFactory implements Factory<SendInvitationUseCase> {
  public final Provider<EscapeRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SendInvitationUseCaseFactory(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendInvitationUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved before the scheduler,
    // and no instance is reused between calls.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SendInvitationUseCaseFactory create(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SendInvitationUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static SendInvitationUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new SendInvitationUseCase(repository, schedulerProvider);
  }
}
