/*
 * Dagger factory for CreditViewModel that holds four use-case providers and resolves each of them
 * on every get(). They are passed to the constructor in a fixed order: credit terms, total credit,
 * credit history, then user. create() and newInstance() take the same order, and because the four
 * parameter types all differ, swapping two arguments fails to compile rather than miswiring.
 */
package com.veldatix.android.presentation.ui.credits;

import com.veldatix.android.domain.usecase.CreditHistoryUseCase;
import com.veldatix.android.domain.usecase.CreditTermsUseCase;
import com.veldatix.android.domain.usecase.GetTotalCreditUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link CreditViewModel}.
 */
public final class CreditViewModel_Factory implements Factory<CreditViewModel> {
  /**
   * Supplies the credit terms use case, despite its generic name.
   */
  public final Provider<CreditTermsUseCase> provider;

  public final Provider<GetTotalCreditUseCase> totalCreditProvider;

  public final Provider<CreditHistoryUseCase> creditProvider;

  public final Provider<GetUserUseCase> userProvider;

  public CreditViewModel_Factory(Provider<CreditTermsUseCase> provider,
      Provider<GetTotalCreditUseCase> totalCreditProvider,
      Provider<CreditHistoryUseCase> creditProvider, Provider<GetUserUseCase> userProvider) {
    this.provider = provider;
    this.totalCreditProvider = totalCreditProvider;
    this.creditProvider = creditProvider;
    this.userProvider = userProvider;
  }

  @Override
  public CreditViewModel get() {
    // Arguments are evaluated left to right, so the terms use case is obtained first and the user
    // use case last.
    return newInstance(provider.get(), totalCreditProvider.get(), creditProvider.get(),
        userProvider.get());
  }

  public static CreditViewModel_Factory create(Provider<CreditTermsUseCase> provider,
      Provider<GetTotalCreditUseCase> totalCreditProvider,
      Provider<CreditHistoryUseCase> creditProvider, Provider<GetUserUseCase> userProvider) {
    return new CreditViewModel_Factory(provider, totalCreditProvider, creditProvider, userProvider);
  }

  public static CreditViewModel newInstance(CreditTermsUseCase creditTermsUseCase,
      GetTotalCreditUseCase getTotalCreditUseCase,
      CreditHistoryUseCase creditHistoryUseCase, GetUserUseCase getUserUseCase) {
    return new CreditViewModel(creditTermsUseCase, getTotalCreditUseCase, creditHistoryUseCase,
        getUserUseCase);
  }
}
