/*
 * Supplies RemoveInvitationUseCase objects through Dagger's Factory interface from an
 * EscapeRepository Provider and a scheduler Provider. The providers are stored at construction and
 * resolved only inside get(), which forwards the two values to newInstance and from there to the
 * RemoveInvitationUseCase constructor.
 */
package com.veldatix.android.domain.usecase.invitation;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InvitationStatusUseCaseFactory implements Factory<RemoveInvitationUseCase> {
  public final Provider<EscapeRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public InvitationStatusUseCaseFactory(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoveInvitationUseCase get() {
    // Resolution is per call, so every RemoveInvitationUseCase gets whatever the providers return
    // at that moment.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static InvitationStatusUseCaseFactory create(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new InvitationStatusUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static RemoveInvitationUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new RemoveInvitationUseCase(repository, schedulerProvider);
  }
}
