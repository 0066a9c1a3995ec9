/*
 * Supplies RegionsUseCase objects for Dagger injection. An instance keeps a CityRepository
 * provider and a scheduler provider, and get() builds a new use case from both through
 * newInstance.
 */
package app.presenter.factory;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountPresenterFactory implements Factory<RegionsUseCase> {
  public final Provider<CityRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public AccountPresenterFactory(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegionsUseCase get() {
    // Each call asks both providers anew, repository first, and returns a fresh RegionsUseCase;
    // whether the repository and scheduler are shared depends on how the providers are bound.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static AccountPresenterFactory create(
      Provider<CityRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new AccountPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static RegionsUseCase newInstance(CityRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new RegionsUseCase(repository, schedulerProvider);
  }
}
