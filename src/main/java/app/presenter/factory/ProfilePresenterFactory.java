package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies RecentCitiesUseCase objects for Dagger injection. A CityRepository provider and a
 * scheduler provider are stored at construction, and get() combines their current values into a
 * use case through newInstance.
 */
public final class ProfilePresenterFactory implements Factory<RecentCitiesUseCase> {
  public final Provider<CityRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ProfilePresenterFactory(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RecentCitiesUseCase get() {
    // Each call builds a separate RecentCitiesUseCase; the factory keeps no instance, so any
    // sharing comes only from what the providers return.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ProfilePresenterFactory create(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ProfilePresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static RecentCitiesUseCase newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new RecentCitiesUseCase(repository, schedulerProvider);
  }
}
