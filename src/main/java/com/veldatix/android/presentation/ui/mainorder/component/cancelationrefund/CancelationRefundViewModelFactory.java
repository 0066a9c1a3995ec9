/*
 * Builds CancellationRefundViewModel objects, which depend only on a SessionUrlStore: get reads
 * one from the stored provider and passes it to newInstance.
 */
package com.veldatix.android.presentation.ui.mainorder.component.cancelationrefund;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.SessionUrlStore;

public final class CancelationRefundViewModelFactory implements Factory<CancellationRefundViewModel> {
    public final Provider<SessionUrlStore> sessionProvider;

    public CancelationRefundViewModelFactory(Provider<SessionUrlStore> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static CancelationRefundViewModelFactory create(Provider<SessionUrlStore> sessionProvider) {
        return new CancelationRefundViewModelFactory(sessionProvider);
    }

    public static CancellationRefundViewModel newInstance(SessionUrlStore sessionActivity) {
        return new CancellationRefundViewModel(sessionActivity);
    }

    @Override
    public CancellationRefundViewModel get() {
        // The provider is queried on each call, so each view model receives whatever
        // SessionUrlStore the provider returns at that moment.
        return newInstance(sessionProvider.get());
    }
}
