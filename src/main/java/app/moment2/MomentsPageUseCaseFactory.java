package app.moment2;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MomentAlbumRepository;

import gh.a_2;

import hg.d_2;

/**
 * Provider-backed factory: every get() builds a new MomentsPageUseCase from whatever repository
 * and scheduler the providers return.
 */
public final class MomentsPageUseCaseFactory implements d_2<MomentsPageUseCase> {
    public final a_2<MomentAlbumRepository> repositoryProvider;
    public final a_2<BaseSchedulerProvider> schedulerProvider;

    public MomentsPageUseCaseFactory(a_2<MomentAlbumRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MomentsPageUseCase get() {
        // No instance is kept here; both providers are asked again on each call.
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }

    public static MomentsPageUseCaseFactory create(a_2<MomentAlbumRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
        return new MomentsPageUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Builds directly from dependencies the caller already holds, without the providers.
     */
    public static MomentsPageUseCase newInstance(MomentAlbumRepository repository, BaseSchedulerProvider schedulerProvider) {
        return new MomentsPageUseCase(repository, schedulerProvider);
    }
}
