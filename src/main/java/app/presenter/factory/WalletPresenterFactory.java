package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PhotoSpotRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies PhotoSpotUseCase objects for Dagger injection. A PhotoSpotRepository provider and a
 * scheduler provider are held, and get() turns their current values into a use case through
 * newInstance.
 */
public final class WalletPresenterFactory implements Factory<PhotoSpotUseCase> {
  public final Provider<PhotoSpotRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public WalletPresenterFactory(
      Provider<PhotoSpotRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhotoSpotUseCase get() {
    // Each call resolves both providers again, repository first, and returns a distinct
    // PhotoSpotUseCase; this factory keeps no instance of its own.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static WalletPresenterFactory create(
      Provider<PhotoSpotRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new WalletPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static PhotoSpotUseCase newInstance(PhotoSpotRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new PhotoSpotUseCase(repository, schedulerProvider);
  }
}
