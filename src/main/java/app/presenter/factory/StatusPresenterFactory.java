package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.QuaviNixRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a StatusPresenter from a QuaviNixRepository and a BaseSchedulerProvider, each taken from
 * a final field.
 */
public final class StatusPresenterFactory implements Factory<StatusPresenter> {
  public final Provider<QuaviNixRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public StatusPresenterFactory(
      Provider<QuaviNixRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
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
      Provider<QuaviNixRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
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
