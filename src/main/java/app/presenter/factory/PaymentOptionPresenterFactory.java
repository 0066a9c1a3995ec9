package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.SyreBexRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces a SyreBexGalleryUseCase, not a presenter, from a SyreBexRepository and a
 * BaseSchedulerProvider held in final fields.
 */
public final class PaymentOptionPresenterFactory implements Factory<SyreBexGalleryUseCase> {
  public final Provider<SyreBexRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PaymentOptionPresenterFactory(
      Provider<SyreBexRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields on every call and returns a new SyreBexGalleryUseCase each time.
   */
  @Override
  public SyreBexGalleryUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PaymentOptionPresenterFactory create(
      Provider<SyreBexRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PaymentOptionPresenterFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from values the caller already holds; get() routes through here too.
   */
  public static SyreBexGalleryUseCase newInstance(SyreBexRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new SyreBexGalleryUseCase(repository, schedulerProvider);
  }
}
