package com.veldatix.android.domain.usecase.invitation;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies RemoveInvitationUseCase from EscapeRepository and a scheduler provider. The type
 * parameter, not the class name, decides the product.
 */
public final class InvitationStatusUseCaseFactory implements d_2<RemoveInvitationUseCase> {
  public final a_2<EscapeRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public InvitationStatusUseCaseFactory(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoveInvitationUseCase get() {
    // No instance is kept, so every call yields a new RemoveInvitationUseCase.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static InvitationStatusUseCaseFactory create(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new InvitationStatusUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static RemoveInvitationUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new RemoveInvitationUseCase(repository, schedulerProvider);
  }
}
