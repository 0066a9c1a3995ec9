package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityAlbumRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies TransactionPresenter objects for Dagger injection. It stores a CityAlbumRepository
 * provider and a scheduler provider, and get() feeds their current values to newInstance to build
 * each presenter.
 */
public final class TransactionPresenterFactory implements Factory<TransactionPresenter> {
  public final Provider<CityAlbumRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public TransactionPresenterFactory(
      Provider<CityAlbumRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TransactionPresenter get() {
    // A new TransactionPresenter is built per call from freshly resolved providers, so two calls
    // never return the same presenter object.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static TransactionPresenterFactory create(
      Provider<CityAlbumRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new TransactionPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static TransactionPresenter newInstance(CityAlbumRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new TransactionPresenter(repository, schedulerProvider);
  }
}
