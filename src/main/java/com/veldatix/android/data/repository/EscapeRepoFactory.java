/*
 * Dagger factory that builds an EscapeRepoImpl from an EscapeDao and a BabyInvitationApi. create
 * wraps the two providers, newInstance calls the constructor directly, and get draws one of each
 * and forwards them.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.EscapeDao;
import com.veldatix.android.data.remote.api.BabyInvitationApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EscapeRepoFactory implements Factory<EscapeRepoImpl> {
  public final Provider<EscapeDao> escapeDaoProvider;

  /**
   * Supplies the BabyInvitationApi passed as the second constructor argument.
   */
  public final Provider<BabyInvitationApi> escapeApiProvider;

  public EscapeRepoFactory(Provider<EscapeDao> escapeDaoProvider,
      Provider<BabyInvitationApi> escapeApiProvider) {
    this.escapeDaoProvider = escapeDaoProvider;
    this.escapeApiProvider = escapeApiProvider;
  }

  public static EscapeRepoFactory create(Provider<EscapeDao> escapeDaoProvider,
      Provider<BabyInvitationApi> escapeApiProvider) {
    return new EscapeRepoFactory(escapeDaoProvider, escapeApiProvider);
  }

  public static EscapeRepoImpl newInstance(EscapeDao escapeDao, BabyInvitationApi escapeApi) {
    return new EscapeRepoImpl(escapeDao, escapeApi);
  }

  @Override
  public EscapeRepoImpl get() {
    // Builds a new instance on every call.
    return newInstance(escapeDaoProvider.get(), escapeApiProvider.get());
  }
}
