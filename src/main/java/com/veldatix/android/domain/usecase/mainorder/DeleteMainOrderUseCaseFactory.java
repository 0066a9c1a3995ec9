/*
 * Supplies DetachPromoUseCase objects to Dagger by pairing a MainOrderRepository with a
 * BaseSchedulerProvider. The factory holds only the two providers; get() resolves them in order
 * and forwards the results to newInstance, which constructs the use case.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeleteMainOrderUseCaseFactory implements Factory<DetachPromoUseCase> {
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public DeleteMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DetachPromoUseCase get() {
    // A new DetachPromoUseCase is built on each call because nothing is cached in this factory.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Equivalent to the constructor; kept as a static entry point.
   */
  public static DeleteMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new DeleteMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static DetachPromoUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new DetachPromoUseCase(repository, schedulerProvider);
  }
}
