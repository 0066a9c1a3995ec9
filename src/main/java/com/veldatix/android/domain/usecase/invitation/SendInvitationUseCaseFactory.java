package com.veldatix.android.domain.usecase.invitation;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies SendInvitationUseCase from EscapeRepository and a scheduler provider.
 */
public final class SendInvitationUseCaseFactory implements d_2<SendInvitationUseCase> {
  public final a_2<EscapeRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public SendInvitationUseCaseFactory(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendInvitationUseCase get() {
    // Both providers are resolved per call, repository first, and the result is never cached.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SendInvitationUseCaseFactory create(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SendInvitationUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static SendInvitationUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    // get() delegates here, so a change to how the use case is built needs only this line.
    return new SendInvitationUseCase(repository, schedulerProvider);
  }
}
