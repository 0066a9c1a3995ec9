package com.veldatix.android.presentation.ui.greetingscard;

import com.veldatix.android.domain.usecase.escape.GetEscapesUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import gh.a_2;

import greetings.GreetingsListLoader;

import hg.d_2;

/**
 * Creates GreetingsCardViewModel from a card loader, an escapes use case and a user use case.
 * Nothing is cached between get() calls.
 */
public final class GreetingsCardViewModel_Factory implements d_2<GreetingsCardViewModel> {
  public final a_2<GreetingsListLoader> cardProvider;

  public final a_2<GetEscapesUseCase> getEscapesUseCaseProvider;

  public final a_2<GetUserUseCase> getUserUseCaseProvider;

  public GreetingsCardViewModel_Factory(a_2<GreetingsListLoader> cardProvider,
      a_2<GetEscapesUseCase> getEscapesUseCaseProvider,
      a_2<GetUserUseCase> getUserUseCaseProvider) {
    this.cardProvider = cardProvider;
    this.getEscapesUseCaseProvider = getEscapesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static GreetingsCardViewModel_Factory create(a_2<GreetingsListLoader> cardProvider,
      a_2<GetEscapesUseCase> getEscapesUseCaseProvider,
      a_2<GetUserUseCase> getUserUseCaseProvider) {
    return new GreetingsCardViewModel_Factory(cardProvider, getEscapesUseCaseProvider, getUserUseCaseProvider);
  }

  public static GreetingsCardViewModel newInstance(GreetingsListLoader card,
      GetEscapesUseCase getEscapesUseCase, GetUserUseCase getUserUseCase) {
    return new GreetingsCardViewModel(card, getEscapesUseCase, getUserUseCase);
  }

  @Override
  public GreetingsCardViewModel get() {
    // Arguments are fetched in constructor order. A null provider stored by the constructor fails
    // here with NullPointerException.
    return newInstance(cardProvider.get(), getEscapesUseCaseProvider.get(), getUserUseCaseProvider.get());
  }
}
