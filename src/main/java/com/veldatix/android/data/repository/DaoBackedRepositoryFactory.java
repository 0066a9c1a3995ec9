package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.SettingsDao;

import gh.a_2;
import hg.d_2;

/**
 * Builds AppSessionRepositoryImpl from a single SettingsDao provider.
 */
public final class DaoBackedRepositoryFactory implements d_2<AppSessionRepositoryImpl> {
  public final a_2<SettingsDao> daoProvider;

  public DaoBackedRepositoryFactory(a_2<SettingsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static DaoBackedRepositoryFactory create(a_2<SettingsDao> daoProvider) {
    return new DaoBackedRepositoryFactory(daoProvider);
  }

  public static AppSessionRepositoryImpl newInstance(SettingsDao dao) {
    return new AppSessionRepositoryImpl(dao);
  }

  @Override
  public AppSessionRepositoryImpl get() {
    // Every call builds a new repository.
    return newInstance(daoProvider.get());
  }
}
