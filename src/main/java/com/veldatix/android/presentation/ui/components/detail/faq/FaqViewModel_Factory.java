/*
 * Dagger factory that builds a new FaqViewModel on each get(), taking a SessionUrlStore from the
 * held provider at that moment. create() wraps a provider, and newInstance() builds directly from
 * a store the caller already has.
 */
package com.veldatix.android.presentation.ui.components.detail.faq;

import session.SessionUrlStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link FaqViewModel}.
 */
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  public final Provider<SessionUrlStore> provider;

  public FaqViewModel_Factory(Provider<SessionUrlStore> provider) {
    this.provider = provider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(provider.get());
  }

  public static FaqViewModel_Factory create(Provider<SessionUrlStore> provider) {
    return new FaqViewModel_Factory(provider);
  }

  public static FaqViewModel newInstance(SessionUrlStore sessionUrlStore) {
    return new FaqViewModel(sessionUrlStore);
  }
}
