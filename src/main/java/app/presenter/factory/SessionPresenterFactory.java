package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies SessionPresenter objects for Dagger injection. It keeps a CityRepository provider and a
 * scheduler provider; get() resolves both and builds the presenter through newInstance.
 */
public final class SessionPresenterFactory implements Factory<SessionPresenter> {
  public final Provider<CityRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SessionPresenterFactory(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SessionPresenter get() {
    // Nothing is cached, so each call makes a separate SessionPresenter; whether the repository
    // and scheduler are shared rests on the providers' binding.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SessionPresenterFactory create(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SessionPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static SessionPresenter newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new SessionPresenter(repository, schedulerProvider);
  }
}
