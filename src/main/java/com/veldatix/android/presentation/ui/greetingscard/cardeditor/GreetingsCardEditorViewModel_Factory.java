package com.veldatix.android.presentation.ui.greetingscard.cardeditor;

import gh.a_2;

import greetings.GreetingsCardLoader;

import hg.d_2;

/**
 * Every get() asks cardProvider for a loader and wraps it in a new GreetingsCardEditorViewModel.
 */
public final class GreetingsCardEditorViewModel_Factory implements d_2<GreetingsCardEditorViewModel> {
  public final a_2<GreetingsCardLoader> cardProvider;

  public GreetingsCardEditorViewModel_Factory(a_2<GreetingsCardLoader> cardProvider) {
    this.cardProvider = cardProvider;
  }

  public static GreetingsCardEditorViewModel_Factory create(
      a_2<GreetingsCardLoader> cardProvider) {
    return new GreetingsCardEditorViewModel_Factory(cardProvider);
  }

  /**
   * Lets a caller that already holds a GreetingsCardLoader build the view model without a
   * provider.
   */
  public static GreetingsCardEditorViewModel newInstance(GreetingsCardLoader card) {
    return new GreetingsCardEditorViewModel(card);
  }

  @Override
  public GreetingsCardEditorViewModel get() {
    return newInstance(cardProvider.get());
  }
}
