/*
 * Dagger factory creating GetFeaturedListById. It resolves a ProductRepository and a
 * BaseSchedulerProvider from stored Providers each time get() runs, then passes both to the
 * constructor.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.ProductRepository;

public final class RepoSchedulerFactoryTwo implements Factory<GetFeaturedListById> {
    
  /**
   * The constructor only keeps this provider; get() resolves it on every call.
   */
  public final Provider<ProductRepository> repositoryProvider;
    
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public RepoSchedulerFactoryTwo(
      Provider<ProductRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    }

  public static RepoSchedulerFactoryTwo create(
      Provider<ProductRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RepoSchedulerFactoryTwo(repositoryProvider, schedulerProvider);
    }

  /**
   * Builds GetFeaturedListById from dependencies the caller has already resolved.
   */
  public static GetFeaturedListById newInstance(
        ProductRepository repository, BaseSchedulerProvider schedProvider) {
    return new GetFeaturedListById(repository, schedProvider);
    }

    /**
     * The repository is fetched before the scheduler, and each call returns a separate
     * GetFeaturedListById.
     */
    @Override
  public GetFeaturedListById get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }
    }
