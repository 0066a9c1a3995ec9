/*
 * Builds GreetingsCardViewModel instances from providers of a GreetingsListLoader, a
 * GetEscapesUseCase and a GetUserUseCase. get() resolves the three providers in that order and
 * passes them to newInstance, which calls the constructor in the same order.
 */
package com.veldatix.android.presentation.ui.greetingscard;

import com.veldatix.android.domain.usecase.escape.GetEscapesUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import greetings.GreetingsListLoader;

import dagger.internal.Factory;

public final class GreetingsCardViewModel_Factory implements Factory<GreetingsCardViewModel> {
  /**
   * Supplies the GreetingsListLoader, the first constructor argument, named card in newInstance.
   */
  public final Provider<GreetingsListLoader> cardProvider;

  public final Provider<GetEscapesUseCase> getEscapesUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public GreetingsCardViewModel_Factory(Provider<GreetingsListLoader> cardProvider,
      Provider<GetEscapesUseCase> getEscapesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.cardProvider = cardProvider;
    this.getEscapesUseCaseProvider = getEscapesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static GreetingsCardViewModel_Factory create(Provider<GreetingsListLoader> cardProvider,
      Provider<GetEscapesUseCase> getEscapesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new GreetingsCardViewModel_Factory(cardProvider, getEscapesUseCaseProvider, getUserUseCaseProvider);
  }

  public static GreetingsCardViewModel newInstance(GreetingsListLoader card,
      GetEscapesUseCase getEscapesUseCase, GetUserUseCase getUserUseCase) {
    return new GreetingsCardViewModel(card, getEscapesUseCase, getUserUseCase);
  }

  @Override
  public GreetingsCardViewModel get() {
    // Every call creates a new view model; whether the three dependencies are shared across calls
    // is decided by the providers passed to create.
    return newInstance(cardProvider.get(), getEscapesUseCaseProvider.get(), getUserUseCaseProvider.get());
  }
}
