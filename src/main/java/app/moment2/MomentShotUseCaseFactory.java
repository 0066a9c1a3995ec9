/*
 * Dagger Factory for MomentShotUseCase, built from a MomentShotRepository and a
 * BaseSchedulerProvider. get() takes both from their Providers at call time and passes them to
 * newInstance.
 */
package app.moment2;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MomentShotRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MomentShotUseCaseFactory implements Factory<MomentShotUseCase> {
    public final Provider<MomentShotRepository> repositoryProvider;
    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public MomentShotUseCaseFactory(Provider<MomentShotRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each invocation resolves both Providers and constructs a new MomentShotUseCase; this class
     * keeps no instance.
     */
    @Override
    public MomentShotUseCase get() {
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }

    public static MomentShotUseCaseFactory create(Provider<MomentShotRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new MomentShotUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Direct construction path that needs no Provider, only the two resolved dependencies.
     */
    public static MomentShotUseCase newInstance(MomentShotRepository repository, BaseSchedulerProvider schedulerProvider) {
        return new MomentShotUseCase(repository, schedulerProvider);
    }
}
