/*
 * Produces LanguageViewModel instances from a locale use case, resolving that use case from its
 * provider each time get() runs rather than when the factory is built.
 */
package com.veldatix.android.presentation.ui.settings.language;

import com.veldatix.android.domain.usecase.LocaleUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanguageViewModelFactory implements Factory<LanguageViewModel> {
  /**
   * Holds the LocaleUseCase provider, the source of the view model's sole constructor argument.
   */
  public final Provider<LocaleUseCase> languageUseCaseProvider;

  public LanguageViewModelFactory(Provider<LocaleUseCase> languageUseCaseProvider) {
    this.languageUseCaseProvider = languageUseCaseProvider;
  }

  public static LanguageViewModelFactory create(
      Provider<LocaleUseCase> languageUseCaseProvider) {
    return new LanguageViewModelFactory(languageUseCaseProvider);
  }

  public static LanguageViewModel newInstance(
      LocaleUseCase localeUseCase) {
    return new LanguageViewModel(localeUseCase);
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(languageUseCaseProvider.get());
  }
}
