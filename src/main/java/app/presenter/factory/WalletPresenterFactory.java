package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.SyreBexRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces a SyreBexUseCase, not a presenter, from a SyreBexRepository and a
 * BaseSchedulerProvider held in final fields.
 */
public final class WalletPresenterFactory implements Factory<SyreBexUseCase> {
  public final Provider<SyreBexRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public WalletPresenterFactory(
      Provider<SyreBexRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields on every call and returns a new SyreBexUseCase each time.
   */
  @Override
  public SyreBexUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static WalletPresenterFactory create(
      Provider<SyreBexRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new WalletPresenterFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from values the caller already holds; get() routes through here too.
   */
  public static SyreBexUseCase newInstance(SyreBexRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new SyreBexUseCase(repository, schedulerProvider);
  }
}
