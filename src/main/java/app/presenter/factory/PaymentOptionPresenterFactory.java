package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PhotoSpotRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies PhotoSpotGalleryUseCase objects for Dagger injection. It stores a PhotoSpotRepository
 * provider and a scheduler provider; get() resolves both and passes them to newInstance, which
 * callers can also use directly without providers.
 */
public final class PaymentOptionPresenterFactory implements Factory<PhotoSpotGalleryUseCase> {
  public final Provider<PhotoSpotRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PaymentOptionPresenterFactory(
      Provider<PhotoSpotRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhotoSpotGalleryUseCase get() {
    // Both providers are resolved on each call, repository first, and a new
    // PhotoSpotGalleryUseCase wraps the results, so no instance is cached here.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PaymentOptionPresenterFactory create(
      Provider<PhotoSpotRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PaymentOptionPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static PhotoSpotGalleryUseCase newInstance(PhotoSpotRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new PhotoSpotGalleryUseCase(repository, schedulerProvider);
  }
}
