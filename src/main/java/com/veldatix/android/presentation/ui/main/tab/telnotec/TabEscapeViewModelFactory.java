/*
 * Dagger factory for TabEscapeViewModel, wiring eight use-case providers for escapes, component
 * visibility, print history, session, login check and share. The constructor or create keeps the
 * providers. get resolves all eight and passes them to newInstance, which calls the view model
 * constructor, so each get returns a new view model. Argument order is the same in the
 * constructor, create, get and newInstance, and it must match the TabEscapeViewModel constructor
 * for the wiring to stay correct.
 */
package com.veldatix.android.presentation.ui.main.tab.telnotec;

import com.veldatix.android.domain.usecase.CheckShouldShowComponentUseCase;
import com.veldatix.android.domain.usecase.SetDontShowComponentUseCase;
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase;
import com.veldatix.android.domain.usecase.escape.GetEscapesUseCase;
import com.veldatix.android.domain.usecase.escape.SessionUseCase;
import com.veldatix.android.domain.usecase.escape.ShareUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintHistoryUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TabEscapeViewModelFactory implements Factory<TabEscapeViewModel> {
  /**
   * Supplies GetEscapesUseCase, the first view model argument.
   */
  public final Provider<GetEscapesUseCase> getEscapesUseCaseProvider;

  /**
   * Supplies GetEscapeUseCase, the second argument.
   */
  public final Provider<GetEscapeUseCase> getEscapeUseCaseProvider;

  /**
   * Supplies CheckShouldShowComponentUseCase, the third argument.
   */
  public final Provider<CheckShouldShowComponentUseCase> checkShouldShowComponentUseCaseProvider;

  /**
   * Supplies SetDontShowComponentUseCase, the fourth argument.
   */
  public final Provider<SetDontShowComponentUseCase> setDontShowComponentUseCaseProvider;

  /**
   * Supplies GetPrintHistoryUseCase, the fifth view model argument.
   */
  public final Provider<GetPrintHistoryUseCase> printUseCaseProvider;

  /**
   * Supplies SessionUseCase, the sixth argument.
   */
  public final Provider<SessionUseCase> escapeUseCaseProvider;

  public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  /**
   * Supplies ShareUseCase, the eighth and last argument.
   */
  public final Provider<ShareUseCase> escapeUseCaseProviderH;

  public TabEscapeViewModelFactory(Provider<GetEscapesUseCase> getEscapesUseCaseProvider,
      Provider<GetEscapeUseCase> getEscapeUseCaseProvider,
      Provider<CheckShouldShowComponentUseCase> checkShouldShowComponentUseCaseProvider,
      Provider<SetDontShowComponentUseCase> setDontShowComponentUseCaseProvider,
      Provider<GetPrintHistoryUseCase> printUseCaseProvider,
      Provider<SessionUseCase> escapeUseCaseProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<ShareUseCase> escapeUseCaseProviderH) {
    this.getEscapesUseCaseProvider = getEscapesUseCaseProvider;
    this.getEscapeUseCaseProvider = getEscapeUseCaseProvider;
    this.checkShouldShowComponentUseCaseProvider = checkShouldShowComponentUseCaseProvider;
    this.setDontShowComponentUseCaseProvider = setDontShowComponentUseCaseProvider;
    this.printUseCaseProvider = printUseCaseProvider;
    this.escapeUseCaseProvider = escapeUseCaseProvider;
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.escapeUseCaseProviderH = escapeUseCaseProviderH;
  }

  @Override
  public TabEscapeViewModel get() {
    // All eight providers are resolved on every call, in constructor order. Because every argument
    // has a distinct type, a misordered call here would fail to compile rather than wire the wrong
    // use case.
    return newInstance(getEscapesUseCaseProvider.get(), getEscapeUseCaseProvider.get(), checkShouldShowComponentUseCaseProvider.get(), setDontShowComponentUseCaseProvider.get(), printUseCaseProvider.get(), escapeUseCaseProvider.get(), checkIsLoggedInUseCaseProvider.get(), escapeUseCaseProviderH.get());
  }

  public static TabEscapeViewModelFactory create(
      Provider<GetEscapesUseCase> getEscapesUseCaseProvider,
      Provider<GetEscapeUseCase> getEscapeUseCaseProvider,
      Provider<CheckShouldShowComponentUseCase> checkShouldShowComponentUseCaseProvider,
      Provider<SetDontShowComponentUseCase> setDontShowComponentUseCaseProvider,
      Provider<GetPrintHistoryUseCase> printUseCaseProvider,
      Provider<SessionUseCase> escapeUseCaseProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<ShareUseCase> escapeUseCaseProviderH) {
    return new TabEscapeViewModelFactory(getEscapesUseCaseProvider, getEscapeUseCaseProvider, checkShouldShowComponentUseCaseProvider, setDontShowComponentUseCaseProvider, printUseCaseProvider, escapeUseCaseProvider, checkIsLoggedInUseCaseProvider, escapeUseCaseProviderH);
  }

  /**
   * Lets callers build the view model from already-resolved use cases without any provider, which
   * is also how get constructs it.
   */
  public static TabEscapeViewModel newInstance(GetEscapesUseCase getEscapesUseCase,
      GetEscapeUseCase getEscapeUseCase,
      CheckShouldShowComponentUseCase checkShouldShowComponentUseCase,
      SetDontShowComponentUseCase setDontShowComponentUseCase,
      GetPrintHistoryUseCase printUseCase, SessionUseCase escapeUseCase,
      CheckIsLoggedInUseCase checkIsLoggedInUseCase, ShareUseCase escapeUseCaseH) {
    return new TabEscapeViewModel(getEscapesUseCase, getEscapeUseCase, checkShouldShowComponentUseCase, setDontShowComponentUseCase, printUseCase, escapeUseCase, checkIsLoggedInUseCase, escapeUseCaseH);
  }
}
