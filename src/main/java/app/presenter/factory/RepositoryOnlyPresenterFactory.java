package app.presenter.factory;

import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies CitySaveUseCase objects for Dagger injection from a single CityRepository provider; no
 * scheduler is involved.
 */
public final class RepositoryOnlyPresenterFactory implements Factory<CitySaveUseCase> {
  public final Provider<CityRepository> repositoryProvider;

  public RepositoryOnlyPresenterFactory(Provider<CityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CitySaveUseCase get() {
    // Each call reads the provider again and wraps its repository in a new CitySaveUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryOnlyPresenterFactory create(
      Provider<CityRepository> repositoryProvider) {
    return new RepositoryOnlyPresenterFactory(repositoryProvider);
  }

  public static CitySaveUseCase newInstance(CityRepository repository) {
    return new CitySaveUseCase(repository);
  }
}
