/*
 * Stateless Dagger factory for HeaderViewModel. create() always returns the one shared factory
 * held in InstanceHolder, while each get() still builds a new view model, since it needs no
 * dependencies.
 */
package com.veldatix.android.presentation.ui.components.detail.header;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link HeaderViewModel}.
 */
public final class HeaderViewModel_Factory implements Factory<HeaderViewModel> {
  @Override
  public HeaderViewModel get() {
    return newInstance();
  }

  public static HeaderViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HeaderViewModel newInstance() {
    return new HeaderViewModel();
  }

  public static final class InstanceHolder {
    public static final HeaderViewModel_Factory INSTANCE = new HeaderViewModel_Factory();

    public static HeaderViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
