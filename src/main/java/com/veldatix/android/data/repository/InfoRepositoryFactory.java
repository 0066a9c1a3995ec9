/*
 * Dagger factory that builds a SharePreferenceRepositoryImpl around a SharePreferenceManager.
 * create wraps the provider, newInstance calls the constructor directly, and get takes one manager
 * and forwards it.
 */
package com.veldatix.android.data.repository;

import app.session.SharePreferenceManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoRepositoryFactory implements Factory<SharePreferenceRepositoryImpl> {
  /**
   * Holds the SharePreferenceManager provider, though the field is named infoApiProvider.
   */
  public final Provider<SharePreferenceManager> infoApiProvider;

  public InfoRepositoryFactory(Provider<SharePreferenceManager> infoApiProvider) {
    this.infoApiProvider = infoApiProvider;
  }

  public static InfoRepositoryFactory create(Provider<SharePreferenceManager> infoApiProvider) {
    return new InfoRepositoryFactory(infoApiProvider);
  }

  public static SharePreferenceRepositoryImpl newInstance(SharePreferenceManager infoApi) {
    return new SharePreferenceRepositoryImpl(infoApi);
  }

  @Override
  public SharePreferenceRepositoryImpl get() {
    return newInstance(infoApiProvider.get());
  }
}
