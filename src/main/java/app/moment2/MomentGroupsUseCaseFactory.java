/*
 * Produces MomentGroupsUseCase values for Dagger from two Providers, one for MomentAlbumRepository
 * and one for BaseSchedulerProvider. get() resolves both and delegates construction to the static
 * newInstance.
 */
package app.moment2;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MomentAlbumRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MomentGroupsUseCaseFactory implements Factory<MomentGroupsUseCase> {
    public final Provider<MomentAlbumRepository> repositoryProvider;
    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public MomentGroupsUseCaseFactory(Provider<MomentAlbumRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The Providers are consulted on every call and nothing is stored, so repeated calls give
     * distinct use case objects.
     */
    @Override
    public MomentGroupsUseCase get() {
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }

    public static MomentGroupsUseCaseFactory create(Provider<MomentAlbumRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new MomentGroupsUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Usable wherever both dependencies are already at hand, with no Provider in between.
     */
    public static MomentGroupsUseCase newInstance(MomentAlbumRepository repository, BaseSchedulerProvider schedulerProvider) {
        return new MomentGroupsUseCase(repository, schedulerProvider);
    }
}
