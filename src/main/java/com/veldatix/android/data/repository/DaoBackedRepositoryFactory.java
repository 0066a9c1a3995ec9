/*
 * Dagger factory that builds an AppSessionRepositoryImpl from a single SettingsDao provider; each
 * get() reads the provider once and passes the DAO to newInstance.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.SettingsDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DaoBackedRepositoryFactory implements Factory<AppSessionRepositoryImpl> {
  public final Provider<SettingsDao> daoProvider;

  public DaoBackedRepositoryFactory(Provider<SettingsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static DaoBackedRepositoryFactory create(Provider<SettingsDao> daoProvider) {
    return new DaoBackedRepositoryFactory(daoProvider);
  }

  public static AppSessionRepositoryImpl newInstance(SettingsDao dao) {
    return new AppSessionRepositoryImpl(dao);
  }

  @Override
  public AppSessionRepositoryImpl get() {
    // Builds a new repository on every call; only the DAO can be shared, depending on how its
    // provider is scoped.
    return newInstance(daoProvider.get());
  }
}
