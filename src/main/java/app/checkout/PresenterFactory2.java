/*
 * Builds BuyPhotoUseCase objects for the injection framework by pairing a PhotoRepository provider
 * with a scheduler-provider provider. create wraps the two providers, and get resolves both and
 * hands them to newInstance.
 */
package app.checkout;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PhotoRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory2 implements Factory<BuyPhotoUseCase> {

    public final Provider<PhotoRepository> repoProvider;

    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public PresenterFactory2(Provider<PhotoRepository> repoProvider, Provider<BaseSchedulerProvider> schedulerProvider) {

        this.repoProvider = repoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory2 create(Provider<PhotoRepository> repoProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new PresenterFactory2(repoProvider, schedulerProvider);
    }

    /**
     * Direct construction path for callers that already hold resolved dependencies and do not go
     * through the providers.
     */
    public static BuyPhotoUseCase newInstance(PhotoRepository photoRepository, BaseSchedulerProvider baseSchedulerProvider) {
        return new BuyPhotoUseCase(photoRepository, baseSchedulerProvider);
    }

    @Override
    public BuyPhotoUseCase get() {
        // Each call resolves both providers again, so this factory caches nothing itself.
        return newInstance(repoProvider.get(), schedulerProvider.get());
    }

}
