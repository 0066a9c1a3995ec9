package app.moment2;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MomentShotRepository;

import gh.a_2;

import hg.d_2;

/**
 * Provider-backed factory: every get() builds a new MomentShotGalleryUseCase from the shot
 * repository and scheduler the providers return at that moment.
 */
public final class MomentShotGalleryUseCaseFactory implements d_2<MomentShotGalleryUseCase> {
    public final a_2<MomentShotRepository> repositoryProvider;
    public final a_2<BaseSchedulerProvider> schedulerProvider;

    public MomentShotGalleryUseCaseFactory(a_2<MomentShotRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MomentShotGalleryUseCase get() {
        // No instance is kept here; both providers are asked again on each call.
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }

    public static MomentShotGalleryUseCaseFactory create(a_2<MomentShotRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
        return new MomentShotGalleryUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Builds directly from dependencies the caller already holds, without the providers.
     */
    public static MomentShotGalleryUseCase newInstance(MomentShotRepository repository, BaseSchedulerProvider schedulerProvider) {
        return new MomentShotGalleryUseCase(repository, schedulerProvider);
    }
}
