package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.QuaviNixRepository;

import gh.a_2;
import hg.d_2;

/**
 * Builds a StatusPresenter from a QuaviNixRepository and a BaseSchedulerProvider, each taken from
 * a final field.
 */
public final class StatusPresenterFactory implements d_2<StatusPresenter> {
  public final a_2<QuaviNixRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public StatusPresenterFactory(
      a_2<QuaviNixRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields on every call, so each call constructs a separate StatusPresenter.
   */
  @Override
  public StatusPresenter get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static StatusPresenterFactory create(
      a_2<QuaviNixRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new StatusPresenterFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from values the caller already holds; get() routes through here too.
   */
  public static StatusPresenter newInstance(QuaviNixRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new StatusPresenter(repository, schedulerProvider);
  }
}
