/*
 * Dagger factory that yields the SettingsDao made by DaoModule.provideDatabaseDao. Each get()
 * pulls a Context from contextProvider and calls the module again, with no caching in this class.
 */
package com.veldatix.android.di.module;

import android.content.Context;

import com.veldatix.android.data.local.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextDaoFactory implements Factory<SettingsDao> {
  public final DaoModule module;

  public final Provider<Context> contextProvider;

  /**
   * Only stores the module and provider; nothing is resolved until get() runs.
   */
  public ContextDaoFactory(DaoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDao get() {
    return provideContextDao(module, contextProvider.get());
  }

  public static ContextDaoFactory create(DaoModule module, Provider<Context> contextProvider) {
    return new ContextDaoFactory(module, contextProvider);
  }

  /** Proxies {@link DaoModule#provideDatabaseDao(Context)}. */
  public static SettingsDao provideContextDao(DaoModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so a null DAO is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseDao(context));
  }
}
