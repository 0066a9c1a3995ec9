/*
 * Supplies SuggestedMomentsUseCase objects for injection from a MomentAlbumRepository provider and
 * a BaseSchedulerProvider provider. get pulls one value from each provider and hands them to
 * newInstance, which calls the constructor; create only stores the two providers.
 */
package app.moment2;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MomentAlbumRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SuggestedMomentsUseCaseFactory implements Factory<SuggestedMomentsUseCase> {
    public final Provider<MomentAlbumRepository> repositoryProvider;
    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public SuggestedMomentsUseCaseFactory(Provider<MomentAlbumRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Builds a new use case on every call, so nothing is cached here; whether the repository and
     * scheduler are shared depends on how their providers were bound.
     */
    @Override
    public SuggestedMomentsUseCase get() {
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }

    public static SuggestedMomentsUseCaseFactory create(Provider<MomentAlbumRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new SuggestedMomentsUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    public static SuggestedMomentsUseCase newInstance(MomentAlbumRepository repository, BaseSchedulerProvider schedulerProvider) {
        return new SuggestedMomentsUseCase(repository, schedulerProvider);
    }
}
