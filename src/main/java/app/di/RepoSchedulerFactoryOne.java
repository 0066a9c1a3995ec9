/*
 * Dagger Factory for GetFeaturedList. It stores two Providers and, on each get(), resolves a
 * ProductRepository and a BaseSchedulerProvider and passes them to the GetFeaturedList
 * constructor.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.ProductRepository;

public final class RepoSchedulerFactoryOne implements Factory<GetFeaturedList> {

    /**
     * Resolved lazily; neither the constructor nor create() calls get() on this provider.
     */
    public final Provider<ProductRepository> repositoryProvider;
    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public RepoSchedulerFactoryOne(
            Provider<ProductRepository> repositoryProvider,
            Provider<BaseSchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static equivalent of the constructor; it adds no caching, so each call returns a new
     * factory.
     */
    public static RepoSchedulerFactoryOne create(
            Provider<ProductRepository> repositoryProvider,
            Provider<BaseSchedulerProvider> schedulerProvider) {
        return new RepoSchedulerFactoryOne(repositoryProvider, schedulerProvider);
    }

    public static GetFeaturedList newInstance(
            ProductRepository repository, BaseSchedulerProvider schedProvider) {
        return new GetFeaturedList(repository, schedProvider);
    }

    /**
     * Resolves the repository and then the scheduler (left-to-right evaluation) and builds a new
     * GetFeaturedList on each call.
     */
    @Override
    public GetFeaturedList get() {
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }
}
