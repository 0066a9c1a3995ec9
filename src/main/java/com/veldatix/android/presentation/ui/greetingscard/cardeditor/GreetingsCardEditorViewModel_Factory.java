/*
 * Builds GreetingsCardEditorViewModel instances from a single GreetingsCardLoader provider; get()
 * resolves it and passes the loader to newInstance, which calls the constructor.
 */
package com.veldatix.android.presentation.ui.greetingscard.cardeditor;

import javax.inject.Provider;

import greetings.GreetingsCardLoader;

import dagger.internal.Factory;

public final class GreetingsCardEditorViewModel_Factory implements Factory<GreetingsCardEditorViewModel> {
  public final Provider<GreetingsCardLoader> cardProvider;

  public GreetingsCardEditorViewModel_Factory(Provider<GreetingsCardLoader> cardProvider) {
    this.cardProvider = cardProvider;
  }

  public static GreetingsCardEditorViewModel_Factory create(
      Provider<GreetingsCardLoader> cardProvider) {
    return new GreetingsCardEditorViewModel_Factory(cardProvider);
  }

  public static GreetingsCardEditorViewModel newInstance(GreetingsCardLoader card) {
    return new GreetingsCardEditorViewModel(card);
  }

  @Override
  public GreetingsCardEditorViewModel get() {
    // Resolves the provider on each call, so each get() returns a new view model.
    return newInstance(cardProvider.get());
  }
}
