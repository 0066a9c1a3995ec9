package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import gh.a_2;
import hg.d_2;

/**
 * Builds a SessionPresenter from a CityRepository and a BaseSchedulerProvider, each taken from a
 * final field.
 */
public final class SessionPresenterFactory implements d_2<SessionPresenter> {
  public final a_2<CityRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public SessionPresenterFactory(
      a_2<CityRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields on every call, so each call constructs a separate SessionPresenter.
   */
  @Override
  public SessionPresenter get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SessionPresenterFactory create(
      a_2<CityRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SessionPresenterFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from values the caller already holds; get() routes through here too.
   */
  public static SessionPresenter newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new SessionPresenter(repository, schedulerProvider);
  }
}
