/*
 * Builds InvitationViewModel instances from five providers, one per constructor parameter. create
 * wraps them in a new factory, and get() resolves each provider and passes the results to
 * newInstance, which forwards them to the constructor in the same order.
 */
package com.veldatix.android.presentation.ui.invitation;

import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase;
import com.veldatix.android.domain.usecase.invitation.GetFriendsCanInviteUseCase;
import com.veldatix.android.domain.usecase.invitation.RemoveInvitationUseCase;
import com.veldatix.android.domain.usecase.invitation.SendInvitationUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InvitationViewModel_Factory implements Factory<InvitationViewModel> {
  public final Provider<SendInvitationUseCase> sendInvitationUseCaseProvider;

  public final Provider<GetEscapeUseCase> getEscapeUseCaseProvider;

  /**
   * Supplies the GetFriendsCanInviteUseCase, the third constructor argument.
   */
  public final Provider<GetFriendsCanInviteUseCase> invitationUseCaseProvider;

  /**
   * Supplies the RemoveInvitationUseCase, passed fourth; newInstance names this argument
   * invitationUseCase0.
   */
  public final Provider<RemoveInvitationUseCase> invitationProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Keeps the providers unresolved, so no use case is built until get() is called; a null provider
   * fails there with a NullPointerException.
   */
  public InvitationViewModel_Factory(Provider<SendInvitationUseCase> sendInvitationUseCaseProvider,
      Provider<GetEscapeUseCase> getEscapeUseCaseProvider,
      Provider<GetFriendsCanInviteUseCase> invitationUseCaseProvider,
      Provider<RemoveInvitationUseCase> invitationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.sendInvitationUseCaseProvider = sendInvitationUseCaseProvider;
    this.getEscapeUseCaseProvider = getEscapeUseCaseProvider;
    this.invitationUseCaseProvider = invitationUseCaseProvider;
    this.invitationProvider = invitationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static InvitationViewModel_Factory create(
      Provider<SendInvitationUseCase> sendInvitationUseCaseProvider,
      Provider<GetEscapeUseCase> getEscapeUseCaseProvider,
      Provider<GetFriendsCanInviteUseCase> invitationUseCaseProvider,
      Provider<RemoveInvitationUseCase> invitationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new InvitationViewModel_Factory(sendInvitationUseCaseProvider, getEscapeUseCaseProvider, invitationUseCaseProvider, invitationProvider, getUserUseCaseProvider);
  }

  /**
   * Lets callers supply already-built use cases directly; the order must match the constructor's
   * five parameters.
   */
  public static InvitationViewModel newInstance(SendInvitationUseCase sendInvitationUseCase,
      GetEscapeUseCase getEscapeUseCase, GetFriendsCanInviteUseCase invitationUseCase,
      RemoveInvitationUseCase invitationUseCase0, GetUserUseCase getUserUseCase) {
    return new InvitationViewModel(sendInvitationUseCase, getEscapeUseCase, invitationUseCase, invitationUseCase0, getUserUseCase);
  }

  @Override
  public InvitationViewModel get() {
    // Arguments are evaluated left to right, so the five providers are resolved in field order and
    // a new view model is returned on each call.
    return newInstance(sendInvitationUseCaseProvider.get(), getEscapeUseCaseProvider.get(), invitationUseCaseProvider.get(), invitationProvider.get(), getUserUseCaseProvider.get());
  }
}
