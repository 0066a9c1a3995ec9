package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.LocationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies LocationUseCase objects for Dagger injection from a LocationRepository provider and a
 * scheduler provider. create builds the factory, and get() turns the providers' current values
 * into a use case through newInstance.
 */
public final class LocationUseCaseFactory implements Factory<LocationUseCase> {
  public final Provider<LocationRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public LocationUseCaseFactory(
      Provider<LocationRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LocationUseCase get() {
    // Every call constructs a new LocationUseCase; the repository and scheduler are whatever the
    // providers return at that moment, shared or not depending on their binding.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static LocationUseCaseFactory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new LocationUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static LocationUseCase newInstance(LocationRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new LocationUseCase(repository, schedulerProvider);
  }
}
