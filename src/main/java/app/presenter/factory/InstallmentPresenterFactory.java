package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies GetCityFilterUseCase objects for Dagger injection. The two stored providers are read on
 * each get(), and their values are handed to newInstance, which calls the use case constructor.
 */
public final class InstallmentPresenterFactory implements Factory<GetCityFilterUseCase> {
  public final Provider<CityRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public InstallmentPresenterFactory(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCityFilterUseCase get() {
    // A new GetCityFilterUseCase is created per call; the repository provider is queried before
    // the scheduler provider because Java evaluates arguments from left to right.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static InstallmentPresenterFactory create(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new InstallmentPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static GetCityFilterUseCase newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetCityFilterUseCase(repository, schedulerProvider);
  }
}
