package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityAlbumRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies StatusPresenter objects for Dagger injection from a CityAlbumRepository provider and a
 * scheduler provider. get() resolves both and hands them to newInstance, which constructs the
 * presenter.
 */
public final class StatusPresenterFactory implements Factory<StatusPresenter> {
  public final Provider<CityAlbumRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public StatusPresenterFactory(
      Provider<CityAlbumRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatusPresenter get() {
    // Each call constructs a fresh StatusPresenter; the repository provider is asked first, then
    // the scheduler provider, every time.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static StatusPresenterFactory create(
      Provider<CityAlbumRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new StatusPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static StatusPresenter newInstance(CityAlbumRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new StatusPresenter(repository, schedulerProvider);
  }
}
