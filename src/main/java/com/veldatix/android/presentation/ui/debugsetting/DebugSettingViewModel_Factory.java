/*
 * Dagger factory for DebugSettingViewModel that resolves three session stores on each get() and
 * passes them as flag store, URL store, then token store. The field names do not match the types
 * they hold, so go by the generic types when rewiring.
 */
package com.veldatix.android.presentation.ui.debugsetting;

import session.SessionFlagStore;
import session.SessionTokenStore;
import session.SessionUrlStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link DebugSettingViewModel}.
 */
public final class DebugSettingViewModel_Factory implements Factory<DebugSettingViewModel> {
  public final Provider<SessionFlagStore> provider;

  /**
   * Holds the URL store provider, which is passed second.
   */
  public final Provider<SessionUrlStore> repositoryProvider;

  /**
   * Holds the token store provider. newInstance() names this parameter after a settings store, but
   * it receives a SessionTokenStore.
   */
  public final Provider<SessionTokenStore> settingsProvider;

  public DebugSettingViewModel_Factory(Provider<SessionFlagStore> provider,
      Provider<SessionUrlStore> repositoryProvider,
      Provider<SessionTokenStore> settingsProvider) {
    this.provider = provider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DebugSettingViewModel get() {
    return newInstance(provider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static DebugSettingViewModel_Factory create(Provider<SessionFlagStore> provider,
      Provider<SessionUrlStore> repositoryProvider,
      Provider<SessionTokenStore> settingsProvider) {
    return new DebugSettingViewModel_Factory(provider, repositoryProvider, settingsProvider);
  }

  public static DebugSettingViewModel newInstance(SessionFlagStore sessionFlagStore,
      SessionUrlStore sessionUrlStore, SessionTokenStore settingLocalDataStore) {
    return new DebugSettingViewModel(sessionFlagStore, sessionUrlStore, settingLocalDataStore);
  }
}
