/*
 * Builds UspViewModel objects for the injection framework from a use-case provider and a
 * scheduler-provider provider. create stores the two providers, and get resolves them and calls
 * newInstance, which can also be used directly with dependencies that are already resolved.
 */
package viewmodel;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.domain.usecase.UspUseCase;
import com.veldatix.android.presentation.ui.components.detail.usp.UspViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UspViewModelFactory implements Factory<UspViewModel> {
    public final Provider<UspUseCase> useCaseProvider;

    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public UspViewModelFactory(Provider<UspUseCase> useCaseProvider, Provider<BaseSchedulerProvider> schedulerProvider) {

        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static UspViewModelFactory create(Provider<UspUseCase> useCaseProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new UspViewModelFactory(useCaseProvider, schedulerProvider);
    }

    public static UspViewModel newInstance(UspUseCase getUspUseCase, BaseSchedulerProvider baseSchedulerProvider) {
        return new UspViewModel(getUspUseCase, baseSchedulerProvider);
    }

    @Override
    public UspViewModel get() {
        // Both providers are queried on every call, so each returned view model gets whatever
        // instances those providers hand out at that moment.
        return newInstance(useCaseProvider.get(), schedulerProvider.get());
    }
}
