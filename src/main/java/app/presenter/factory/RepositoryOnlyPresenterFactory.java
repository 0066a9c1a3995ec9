package app.presenter.factory;

import com.veldatix.android.data.repository.CityRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces a CitySaveUseCase from a CityRepository alone; unlike the other factories here, it
 * takes no scheduler.
 */
public final class RepositoryOnlyPresenterFactory implements d_2<CitySaveUseCase> {
  public final a_2<CityRepository> repositoryProvider;

  public RepositoryOnlyPresenterFactory(a_2<CityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Reads the field on every call and returns a new CitySaveUseCase each time.
   */
  @Override
  public CitySaveUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryOnlyPresenterFactory create(
      a_2<CityRepository> repositoryProvider) {
    return new RepositoryOnlyPresenterFactory(repositoryProvider);
  }

  public static CitySaveUseCase newInstance(CityRepository repository) {
    return new CitySaveUseCase(repository);
  }
}
