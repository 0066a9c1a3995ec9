package app.moment2;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MomentAlbumRepository;

import gh.a_2;

import hg.d_2;

/**
 * Provider-backed factory: every get() builds a new MomentAlbumPhotosUseCase from the repository
 * and scheduler the providers return at that moment.
 */
public final class MomentAlbumPhotosUseCaseFactory implements d_2<MomentAlbumPhotosUseCase> {
    public final a_2<MomentAlbumRepository> repositoryProvider;
    public final a_2<BaseSchedulerProvider> schedulerProvider;

    public MomentAlbumPhotosUseCaseFactory(a_2<MomentAlbumRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MomentAlbumPhotosUseCase get() {
        // No instance is kept here; both providers are asked again on each call.
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }

    public static MomentAlbumPhotosUseCaseFactory create(a_2<MomentAlbumRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
        return new MomentAlbumPhotosUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Builds directly from dependencies the caller already holds, without the providers.
     */
    public static MomentAlbumPhotosUseCase newInstance(MomentAlbumRepository repository, BaseSchedulerProvider schedulerProvider) {
        return new MomentAlbumPhotosUseCase(repository, schedulerProvider);
    }
}
