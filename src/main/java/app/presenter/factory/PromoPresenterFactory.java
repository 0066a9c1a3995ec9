package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import gh.a_2;
import hg.d_2;

/**
 * Builds a PromoPresenter from a CityRepository and a BaseSchedulerProvider, each taken from a
 * final field.
 */
public final class PromoPresenterFactory implements d_2<PromoPresenter> {
  public final a_2<CityRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PromoPresenterFactory(
      a_2<CityRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields on every call, so each call constructs a separate PromoPresenter.
   */
  @Override
  public PromoPresenter get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PromoPresenterFactory create(
      a_2<CityRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PromoPresenterFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from values the caller already holds; get() routes through here too.
   */
  public static PromoPresenter newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new PromoPresenter(repository, schedulerProvider);
  }
}
