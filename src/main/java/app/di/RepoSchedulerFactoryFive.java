/*
 * Dagger factory that builds a new GetFeaturedCollections from a ProductRepository and a
 * BaseSchedulerProvider. It resolves both through injected Providers only when get() runs.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.ProductRepository;

public final class RepoSchedulerFactoryFive implements Factory<GetFeaturedCollections> {
    
  /**
   * The constructor and create() only store these providers, so no dependency is built until
   * get().
   */
  public final Provider<ProductRepository> repositoryProvider;
    
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public RepoSchedulerFactoryFive(
      Provider<ProductRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    }

  public static RepoSchedulerFactoryFive create(
      Provider<ProductRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RepoSchedulerFactoryFive(repositoryProvider, schedulerProvider);
    }

  /**
   * Skips the providers, for callers that already hold both dependencies; get() delegates here
   * after resolving them.
   */
  public static GetFeaturedCollections newInstance(
        ProductRepository repository, BaseSchedulerProvider schedProvider) {
    return new GetFeaturedCollections(repository, schedProvider);
    }

    /**
     * Arguments are evaluated left to right, so the repository is fetched first; each call returns
     * a new object.
     */
    @Override
  public GetFeaturedCollections get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }
    }
