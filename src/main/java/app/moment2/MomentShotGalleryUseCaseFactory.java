/*
 * Creates MomentShotGalleryUseCase objects for Dagger. Unlike the album factories, it takes a
 * MomentShotRepository Provider alongside the BaseSchedulerProvider Provider, and resolves both in
 * get() before calling newInstance.
 */
package app.moment2;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MomentShotRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MomentShotGalleryUseCaseFactory implements Factory<MomentShotGalleryUseCase> {
    public final Provider<MomentShotRepository> repositoryProvider;
    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public MomentShotGalleryUseCaseFactory(Provider<MomentShotRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Both providers are asked again on each call and the result is not cached, so every call
     * yields a new gallery use case.
     */
    @Override
    public MomentShotGalleryUseCase get() {
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }

    public static MomentShotGalleryUseCaseFactory create(Provider<MomentShotRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new MomentShotGalleryUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Builds the use case straight from a MomentShotRepository and scheduler provider the caller
     * already has.
     */
    public static MomentShotGalleryUseCase newInstance(MomentShotRepository repository, BaseSchedulerProvider schedulerProvider) {
        return new MomentShotGalleryUseCase(repository, schedulerProvider);
    }
}
