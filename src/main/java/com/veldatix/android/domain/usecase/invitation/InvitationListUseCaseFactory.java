/*
 * Supplies GetFriendsCanInviteUseCase objects through Dagger's Factory interface, backed by an
 * EscapeRepository Provider and a scheduler Provider. Each get() resolves both, repository first,
 * and passes them through newInstance to the GetFriendsCanInviteUseCase constructor. create is a
 * static equivalent of the constructor.
 */
package com.veldatix.android.domain.usecase.invitation;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InvitationListUseCaseFactory implements Factory<GetFriendsCanInviteUseCase> {
  public final Provider<EscapeRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public InvitationListUseCaseFactory(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFriendsCanInviteUseCase get() {
    // Each call builds a separate use case. If either provider throws, the exception propagates
    // and nothing is constructed.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static InvitationListUseCaseFactory create(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new InvitationListUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetFriendsCanInviteUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetFriendsCanInviteUseCase(repository, schedulerProvider);
  }
}
