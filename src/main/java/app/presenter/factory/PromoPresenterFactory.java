package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies PromoPresenter objects for Dagger injection. It holds a CityRepository provider and a
 * scheduler provider, and get() hands their values to newInstance to build the presenter.
 */
public final class PromoPresenterFactory implements Factory<PromoPresenter> {
  public final Provider<CityRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PromoPresenterFactory(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PromoPresenter get() {
    // A new PromoPresenter is returned per call; both providers are consulted every time,
    // repository before scheduler.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PromoPresenterFactory create(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PromoPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static PromoPresenter newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new PromoPresenter(repository, schedulerProvider);
  }
}
