package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.QuaviNixRepository;

import gh.a_2;
import hg.d_2;

/**
 * Builds a TransactionPresenter from a QuaviNixRepository and a BaseSchedulerProvider, each taken
 * from a final field.
 */
public final class TransactionPresenterFactory implements d_2<TransactionPresenter> {
  public final a_2<QuaviNixRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public TransactionPresenterFactory(
      a_2<QuaviNixRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields again on every call and never reuses an earlier TransactionPresenter.
   */
  @Override
  public TransactionPresenter get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static TransactionPresenterFactory create(
      a_2<QuaviNixRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new TransactionPresenterFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from values the caller already holds; get() routes through here too.
   */
  public static TransactionPresenter newInstance(QuaviNixRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new TransactionPresenter(repository, schedulerProvider);
  }
}
