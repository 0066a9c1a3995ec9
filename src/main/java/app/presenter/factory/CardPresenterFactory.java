package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies CardPresenter objects for Dagger injection. It holds providers for a CityRepository and
 * a scheduler, and each get() passes their current values to newInstance.
 */
public final class CardPresenterFactory implements Factory<CardPresenter> {
  public final Provider<CityRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public CardPresenterFactory(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CardPresenter get() {
    // Providers are read on every call, so each request yields a new CardPresenter even when the
    // providers hand back the same repository and scheduler.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CardPresenterFactory create(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CardPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static CardPresenter newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new CardPresenter(repository, schedulerProvider);
  }
}
