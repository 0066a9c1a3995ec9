/*
 * Builds ConfirmPaypalUseCase objects for the injection framework. It keeps one provider for the
 * repository and one for the scheduler provider, and each call to get asks both providers for a
 * value and passes them to the constructor.
 */
package app.checkout;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PaypalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ConfirmPaypalUseCase> {
    public final Provider<PaypalRepository> repoProvider;

    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public PresenterFactory(Provider<PaypalRepository> repoProvider, Provider<BaseSchedulerProvider> schedulerProvider) {

        this.repoProvider = repoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory create(Provider<PaypalRepository> repoProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new PresenterFactory(repoProvider, schedulerProvider);
    }

    public static ConfirmPaypalUseCase newInstance(PaypalRepository paypalRepository, BaseSchedulerProvider baseSchedulerProvider) {
        return new ConfirmPaypalUseCase(paypalRepository, baseSchedulerProvider);
    }

    @Override
    public ConfirmPaypalUseCase get() {
        // The providers are asked on every call, so whether two use cases share a repository or
        // scheduler depends on how those providers are scoped.
        return newInstance(repoProvider.get(), schedulerProvider.get());
    }
}
