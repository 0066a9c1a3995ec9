package com.veldatix.android.domain.usecase.invitation;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies GetFriendsCanInviteUseCase from EscapeRepository and a scheduler provider. The type
 * parameter, not the class name, decides what get() returns.
 */
public final class InvitationListUseCaseFactory implements d_2<GetFriendsCanInviteUseCase> {
  public final a_2<EscapeRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public InvitationListUseCaseFactory(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFriendsCanInviteUseCase get() {
    // Each call queries both providers again, repository first, and builds a fresh use case.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static InvitationListUseCaseFactory create(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new InvitationListUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetFriendsCanInviteUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetFriendsCanInviteUseCase(repository, schedulerProvider);
  }
}
