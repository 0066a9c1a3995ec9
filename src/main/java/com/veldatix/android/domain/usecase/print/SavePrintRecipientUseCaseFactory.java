/*
 * Builds SavePrintRecipientUseCase objects for Dagger from three dependencies: an AuthRepository,
 * a PrintRepository and a BaseSchedulerProvider, each held as its own Provider. get() resolves all
 * three in that order and passes them to newInstance, which calls the use case constructor, so
 * every call returns a new instance.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SavePrintRecipientUseCaseFactory implements Factory<SavePrintRecipientUseCase> {
  /**
   * Supplies the AuthRepository, which newInstance passes as the use case's first argument.
   */
  public final Provider<AuthRepository> recipientRepositoryProvider;
  public final Provider<PrintRepository> printRepositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SavePrintRecipientUseCaseFactory(Provider<AuthRepository> recipientRepositoryProvider, Provider<PrintRepository> printRepositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.recipientRepositoryProvider = recipientRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SavePrintRecipientUseCase get() {
    return newInstance(recipientRepositoryProvider.get(), printRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SavePrintRecipientUseCaseFactory create(Provider<AuthRepository> recipientRepositoryProvider, Provider<PrintRepository> printRepositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SavePrintRecipientUseCaseFactory(recipientRepositoryProvider, printRepositoryProvider, schedulerProvider);
  }

  /**
   * The argument order is auth repository, print repository, then scheduler provider, the same
   * order in which get() resolves them.
   */
  public static SavePrintRecipientUseCase newInstance(AuthRepository recipientRepository,
      PrintRepository printRepository, BaseSchedulerProvider schedulerProvider) {
    return new SavePrintRecipientUseCase(recipientRepository, printRepository, schedulerProvider);
  }
}
