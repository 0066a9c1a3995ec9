package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies GetCityDetailUseCase objects for Dagger injection. The stored CityRepository and
 * scheduler providers are resolved in get(), and newInstance builds the use case, which callers
 * can also use directly with concrete values.
 */
public final class SavedCardPresenterFactory implements Factory<GetCityDetailUseCase> {
  public final Provider<CityRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SavedCardPresenterFactory(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCityDetailUseCase get() {
    // Every call yields a new GetCityDetailUseCase built from whatever the two providers return
    // right then, repository first.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SavedCardPresenterFactory create(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SavedCardPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static GetCityDetailUseCase newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetCityDetailUseCase(repository, schedulerProvider);
  }
}
