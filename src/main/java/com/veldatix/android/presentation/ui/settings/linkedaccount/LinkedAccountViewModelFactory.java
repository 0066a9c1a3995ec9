/*
 * Builds a LinkedAccountViewModel from three user-account use cases: loading the current user,
 * connecting a linked account and disconnecting it. The factory stores the three providers. get()
 * resolves them and forwards them through newInstance in constructor order, yielding a new view
 * model on each call.
 */
package com.veldatix.android.presentation.ui.settings.linkedaccount;

import com.veldatix.android.domain.usecase.user.ConnectFacebookUseCase;
import com.veldatix.android.domain.usecase.user.DisconnectFacebookUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LinkedAccountViewModelFactory implements Factory<LinkedAccountViewModel> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Supplies the connect use case, passed second; the following field supplies the disconnect use
   * case, passed third.
   */
  public final Provider<ConnectFacebookUseCase> linkedAccountUseCaseProvider;

  public final Provider<DisconnectFacebookUseCase> unlinkUseCaseProvider;

  public LinkedAccountViewModelFactory(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ConnectFacebookUseCase> linkedAccountUseCaseProvider,
      Provider<DisconnectFacebookUseCase> unlinkUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.linkedAccountUseCaseProvider = linkedAccountUseCaseProvider;
    this.unlinkUseCaseProvider = unlinkUseCaseProvider;
  }

  public static LinkedAccountViewModelFactory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ConnectFacebookUseCase> linkedAccountUseCaseProvider,
      Provider<DisconnectFacebookUseCase> unlinkUseCaseProvider) {
    return new LinkedAccountViewModelFactory(getUserUseCaseProvider, linkedAccountUseCaseProvider, unlinkUseCaseProvider);
  }

  public static LinkedAccountViewModel newInstance(GetUserUseCase getUserUseCase,
      ConnectFacebookUseCase connectFacebookUseCase,
      DisconnectFacebookUseCase disconnectFacebookUseCase) {
    return new LinkedAccountViewModel(getUserUseCase, connectFacebookUseCase, disconnectFacebookUseCase);
  }

  @Override
  public LinkedAccountViewModel get() {
    // Resolution happens on every call, so each view model gets the instances the providers return
    // at that moment.
    return newInstance(getUserUseCaseProvider.get(), linkedAccountUseCaseProvider.get(), unlinkUseCaseProvider.get());
  }
}
