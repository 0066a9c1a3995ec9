package app.moment2;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MomentShotRepository;

import gh.a_2;

import hg.d_2;

/**
 * Provider-backed factory: every get() builds a new MomentShotUseCase from whatever shot
 * repository and scheduler the providers return.
 */
public final class MomentShotUseCaseFactory implements d_2<MomentShotUseCase> {
    public final a_2<MomentShotRepository> repositoryProvider;
    public final a_2<BaseSchedulerProvider> schedulerProvider;

    public MomentShotUseCaseFactory(a_2<MomentShotRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MomentShotUseCase get() {
        // No instance is kept here; both providers are asked again on each call.
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }

    public static MomentShotUseCaseFactory create(a_2<MomentShotRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
        return new MomentShotUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Builds directly from dependencies the caller already holds, without the providers.
     */
    public static MomentShotUseCase newInstance(MomentShotRepository repository, BaseSchedulerProvider schedulerProvider) {
        return new MomentShotUseCase(repository, schedulerProvider);
    }
}
