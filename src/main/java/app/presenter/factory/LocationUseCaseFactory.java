package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.LocationRepository;

import gh.a_2;
import hg.d_2;

/**
 * Builds a LocationUseCase from a repository and a scheduler provider, each taken from a field set
 * once in the constructor.
 */
public final class LocationUseCaseFactory implements d_2<LocationUseCase> {
  public final a_2<LocationRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public LocationUseCaseFactory(
      a_2<LocationRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields on every call and returns a new LocationUseCase each time.
   */
  @Override
  public LocationUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static LocationUseCaseFactory create(
      a_2<LocationRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new LocationUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from values the caller already holds, without the fields.
   */
  public static LocationUseCase newInstance(LocationRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new LocationUseCase(repository, schedulerProvider);
  }
}
