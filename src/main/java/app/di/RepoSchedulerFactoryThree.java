/*
 * Dagger factory producing GetFeaturedSummary. It keeps two Providers and, at each get(), resolves
 * a ProductRepository and a BaseSchedulerProvider to pass into the constructor.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.ProductRepository;

public final class RepoSchedulerFactoryThree implements Factory<GetFeaturedSummary> {
    
  /**
   * Stored unresolved; it is read once per get() call.
   */
  public final Provider<ProductRepository> repositoryProvider;
    
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public RepoSchedulerFactoryThree(
      Provider<ProductRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    }

  public static RepoSchedulerFactoryThree create(
      Provider<ProductRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RepoSchedulerFactoryThree(repositoryProvider, schedulerProvider);
    }

  /**
   * Constructs GetFeaturedSummary straight from the supplied arguments, with no provider lookup.
   */
  public static GetFeaturedSummary newInstance(
        ProductRepository repository, BaseSchedulerProvider schedProvider) {
    return new GetFeaturedSummary(repository, schedProvider);
    }

    /**
     * Java's left-to-right argument evaluation fetches the repository first; a new object is built
     * every time.
     */
    @Override
  public GetFeaturedSummary get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }
    }
