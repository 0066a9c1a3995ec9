package com.veldatix.android.presentation.ui.invitation;

import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase;
import com.veldatix.android.domain.usecase.invitation.GetFriendsCanInviteUseCase;
import com.veldatix.android.domain.usecase.invitation.RemoveInvitationUseCase;
import com.veldatix.android.domain.usecase.invitation.SendInvitationUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import gh.a_2;

import hg.d_2;

/**
 * Builds InvitationViewModel from five providers: sending and removing invitations, listing
 * friends who can be invited, and escape and user lookup. Each get() constructs a new view model.
 */
public final class InvitationViewModel_Factory implements d_2<InvitationViewModel> {
  public final a_2<SendInvitationUseCase> sendInvitationUseCaseProvider;

  public final a_2<GetEscapeUseCase> getEscapeUseCaseProvider;

  public final a_2<GetFriendsCanInviteUseCase> invitationUseCaseProvider;

  /**
   * invitationProvider supplies RemoveInvitationUseCase. In newInstance it arrives as
   * invitationUseCase0, the fourth argument.
   */
  public final a_2<RemoveInvitationUseCase> invitationProvider;

  public final a_2<GetUserUseCase> getUserUseCaseProvider;

  public InvitationViewModel_Factory(a_2<SendInvitationUseCase> sendInvitationUseCaseProvider,
      a_2<GetEscapeUseCase> getEscapeUseCaseProvider,
      a_2<GetFriendsCanInviteUseCase> invitationUseCaseProvider,
      a_2<RemoveInvitationUseCase> invitationProvider,
      a_2<GetUserUseCase> getUserUseCaseProvider) {
    this.sendInvitationUseCaseProvider = sendInvitationUseCaseProvider;
    this.getEscapeUseCaseProvider = getEscapeUseCaseProvider;
    this.invitationUseCaseProvider = invitationUseCaseProvider;
    this.invitationProvider = invitationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static InvitationViewModel_Factory create(
      a_2<SendInvitationUseCase> sendInvitationUseCaseProvider,
      a_2<GetEscapeUseCase> getEscapeUseCaseProvider,
      a_2<GetFriendsCanInviteUseCase> invitationUseCaseProvider,
      a_2<RemoveInvitationUseCase> invitationProvider,
      a_2<GetUserUseCase> getUserUseCaseProvider) {
    return new InvitationViewModel_Factory(sendInvitationUseCaseProvider, getEscapeUseCaseProvider, invitationUseCaseProvider, invitationProvider, getUserUseCaseProvider);
  }

  public static InvitationViewModel newInstance(SendInvitationUseCase sendInvitationUseCase,
      GetEscapeUseCase getEscapeUseCase, GetFriendsCanInviteUseCase invitationUseCase,
      RemoveInvitationUseCase invitationUseCase0, GetUserUseCase getUserUseCase) {
    return new InvitationViewModel(sendInvitationUseCase, getEscapeUseCase, invitationUseCase, invitationUseCase0, getUserUseCase);
  }

  @Override
  public InvitationViewModel get() {
    // Providers are queried left to right. All five types differ, so a reordered call fails to
    // compile instead of swapping dependencies.
    return newInstance(sendInvitationUseCaseProvider.get(), getEscapeUseCaseProvider.get(), invitationUseCaseProvider.get(), invitationProvider.get(), getUserUseCaseProvider.get());
  }
}
